package example;

import net.evlevik.cake.Log;
import net.evlevik.cake.Logger;

/**
 * Tries cake: the package "example" is set to warn, so its classes drop debug, todo and info
 * messages and print only warnings, errors and fatal messages.
 */
public class Example {

    static class Worker {
    }

    public static void main(String[] args) {
        // Levels must be set before the first getLogger call, because once any logger exists
        // further setProperty calls are refused.
        Log.setProperty("example", Log.LEVEL_WARN);

        Logger log = Log.getLogger(Example.class);
        // The nested class is named example.Example$Worker, so the "example" key covers it as
        // well.
        Logger workerLog = Log.getLogger(Worker.class);

        log.debug("not printed: debug is below warn");
        log.info("not printed: info is below warn");
        log.warn("disk is nearly full");
        workerLog.todo("not printed: todo is below warn");
        workerLog.error("job 42 failed");
        workerLog.fatal("out of memory");
    }
}
