package net.evlevik.cake;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: runs some code with System.out and System.err caught, and keeps what it printed.
 */
final class Printed {
    final String out;
    final String err;

    /**
     * If code throws, the exception propagates and no Printed is made.
     */
    Printed(Runnable code) {
        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        // Autoflush ensures println output reaches the buffers before they are read below.
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(errBytes, true));
        try {
            code.run();
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        out = outBytes.toString();
        err = errBytes.toString();
    }

    /** Logs the name of each of the six levels at that level. */
    static Printed everyLevel(final Logger log) {
        return new Printed(() -> {
            log.debug("debug");
            log.todo("todo");
            log.info("info");
            log.warn("warn");
            log.error("error");
            log.fatal("fatal");
        });
    }

    /** The given lines as println writes them. */
    static String lines(String... lines) {
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            // Using the platform separator makes expected text match println output on every OS.
            text.append(line).append(System.lineSeparator());
        }
        return text.toString();
    }
}
