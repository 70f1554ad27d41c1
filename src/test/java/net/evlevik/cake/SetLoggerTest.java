/*
 * Checks Log.setLogger. A class that does not implement Logger is rejected with
 * IllegalArgumentException, while Recorder and its subclass are accepted. The chosen class then
 * receives every message instead of System.out.
 */
package net.evlevik.cake;

import static net.evlevik.cake.Printed.everyLevel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SetLoggerTest {

    /** A logger that keeps every call it receives. */
    public static class Recorder implements Logger {
        /**
         * This list is static, so calls made through a SubRecorder land here too, and nothing in
         * this file clears it.
         */
        static final List<String> calls = new ArrayList<String>();

        public void setClassToLog(Class theClass) {
            calls.add("class " + theClass.getName());
        }

        public void debug(Object message) {
            calls.add("debug " + message);
        }

        public void todo(Object message) {
            calls.add("todo " + message);
        }

        public void info(Object message) {
            calls.add("info " + message);
        }

        public void warn(Object message) {
            calls.add("warn " + message);
        }

        public void error(Object message) {
            calls.add("error " + message);
        }

        public void fatal(Object message) {
            calls.add("fatal " + message);
        }
    }

    /** Gets Logger through its superclass. */
    public static class SubRecorder extends Recorder {
    }

    @Test
    public void onlyALoggerClassIsTakenAndReceivesTheMessages() {
        try {
            // String is no Logger, so this must throw, and reaching fail means it was accepted.
            Log.setLogger(String.class);
            fail("String does not implement Logger");
        } catch (IllegalArgumentException expected) {
        }
        Log.setLogger(Recorder.class);
        // SubRecorder is accepted because it inherits Logger through Recorder.
        Log.setLogger(SubRecorder.class);

        assertEquals("", everyLevel(Log.getLogger(SetLoggerTest.class)).out);
        // setClassToLog comes first with the class given to getLogger, followed by one entry per
        // level in order.
        assertEquals(Arrays.asList("class net.evlevik.cake.SetLoggerTest", "debug debug",
                "todo todo", "info info", "warn warn", "error error", "fatal fatal"), Recorder.calls);
    }
}
