/*
 * Checks the default output: with nothing configured, a logger prints all six levels to System.out
 * as |LEVEL|class name>message.
 */
package net.evlevik.cake;

import static net.evlevik.cake.Printed.everyLevel;
import static net.evlevik.cake.Printed.lines;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetLoggerTest {

    @Test
    public void defaultLoggerPrintsLevelClassAndMessage() {
        // Debug appears, so the default level lets every message through, and warn is shown as
        // WARNING.
        assertEquals(lines(
                "|DEBUG|net.evlevik.cake.GetLoggerTest>debug",
                "|TODO|net.evlevik.cake.GetLoggerTest>todo",
                "|INFO|net.evlevik.cake.GetLoggerTest>info",
                "|WARNING|net.evlevik.cake.GetLoggerTest>warn",
                "|ERROR|net.evlevik.cake.GetLoggerTest>error",
                "|FATAL|net.evlevik.cake.GetLoggerTest>fatal"),
                everyLevel(Log.getLogger(GetLoggerTest.class)).out);
    }
}
