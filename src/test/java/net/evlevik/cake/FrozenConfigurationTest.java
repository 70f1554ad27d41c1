/*
 * Checks that Log freezes its setup once any logger exists. After that, setProperty and
 * setProperties return false, and setLogger is refused. Each refusal prints a line on System.err,
 * and getLogger still gives the default logger at the default level.
 */
package net.evlevik.cake;

import static net.evlevik.cake.Printed.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Properties;
import org.junit.Test;

public class FrozenConfigurationTest {

    @Test
    public void configurationIsRefusedOnceALoggerExists() {
        // Creating a logger first is what makes every call below a refusal.
        Log.getLogger(FrozenConfigurationTest.class);
        final Properties levels = new Properties();
        levels.setProperty("net.evlevik.cake", Log.LEVEL_FATAL);

        Printed refused = new Printed(() -> {
            assertFalse(Log.setProperty("net.evlevik.cake", Log.LEVEL_FATAL));
            assertFalse(Log.setProperties(levels));
            Log.setLogger(SetLoggerTest.Recorder.class);
        });
        // There is one refusal line per call, in call order, and both property calls print the
        // same text.
        assertEquals(lines(
                "setting logger properties after a logger has been created is not possible",
                "setting logger properties after a logger has been created is not possible",
                "changing logger after a logger has been created is not possible"), refused.err);

        // Still the default logger, at the default level.
        assertEquals(lines("|DEBUG|net.evlevik.cake.FrozenConfigurationTest>debug"), new Printed(
                () -> Log.getLogger(FrozenConfigurationTest.class).debug("debug")).out);
    }
}
