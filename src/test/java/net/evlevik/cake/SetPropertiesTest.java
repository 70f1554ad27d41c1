/*
 * Checks that Log.setProperties applies every pair in a Properties object. A class with its own
 * key gets that level, while other classes in the package take the package level.
 */
package net.evlevik.cake;

import static net.evlevik.cake.Printed.everyLevel;
import static net.evlevik.cake.Printed.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Properties;
import org.junit.Test;

public class SetPropertiesTest {

    @Test
    public void everyPairIsApplied() {
        Properties levels = new Properties();
        levels.setProperty("net.evlevik.cake", Log.LEVEL_ERROR);
        levels.setProperty("net.evlevik.cake.SetPropertiesTest", Log.LEVEL_INFO);
        assertTrue(Log.setProperties(levels));

        assertEquals(lines(
                "|ERROR|net.evlevik.cake.DefaultLogger>error",
                "|FATAL|net.evlevik.cake.DefaultLogger>fatal"),
                everyLevel(Log.getLogger(DefaultLogger.class)).out);
        assertEquals(lines(
                "|INFO|net.evlevik.cake.SetPropertiesTest>info",
                "|WARNING|net.evlevik.cake.SetPropertiesTest>warn",
                "|ERROR|net.evlevik.cake.SetPropertiesTest>error",
                "|FATAL|net.evlevik.cake.SetPropertiesTest>fatal"),
                everyLevel(Log.getLogger(SetPropertiesTest.class)).out);
    }
}
