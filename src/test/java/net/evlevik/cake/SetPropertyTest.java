/*
 * Checks Log.setProperty: the more specific key decides a class's level, and a mixed-case name
 * such as Fatal is accepted. An unknown name prints a message on System.err, yet the call still
 * returns true.
 */
package net.evlevik.cake;

import static net.evlevik.cake.Printed.everyLevel;
import static net.evlevik.cake.Printed.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SetPropertyTest {

    @Test
    public void levelsFollowTheKeyWithTheLastDot() {
        Printed set = new Printed(() -> {
            assertTrue(Log.setProperty("net.evlevik.cake", Log.LEVEL_WARN));
            // Scanned after the package's warn table, so only its later dot lets it win.
            assertTrue(Log.setProperty("net.evlevik.cake.SetPropertyTest", "Fatal"));
            // Since loud is not a level, DefaultLogger keeps the package's warn, as the output
            // below shows.
            assertTrue(Log.setProperty("net.evlevik.cake.DefaultLogger", "loud"));
        });
        assertEquals(lines("loud is not a valid logging level"), set.err);

        assertEquals(lines(
                "|WARNING|net.evlevik.cake.DefaultLogger>warn",
                "|ERROR|net.evlevik.cake.DefaultLogger>error",
                "|FATAL|net.evlevik.cake.DefaultLogger>fatal"),
                everyLevel(Log.getLogger(DefaultLogger.class)).out);
        // Only fatal passes, because the class's own key outranks the package's warn.
        assertEquals(lines("|FATAL|net.evlevik.cake.SetPropertyTest>fatal"),
                everyLevel(Log.getLogger(SetPropertyTest.class)).out);
    }
}
