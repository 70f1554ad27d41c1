package net.evlevik.cake;

/**
 * This is the default logger, which only prints to <code>System.out</code>. The log format used is this:
 * <pre>
 * |<code>[log level]</code>|<code>[the logging class]</code>&gt;<code>[the message]</code>
 * </pre>
 * 
 * You might also want to have a look at the {@link net.evlevik.cake.Log} class and the {@link net.evlevik.cake.Logger} interface.
 * Also, documentation on how to create your own logger can be found in {@link Log#setLogger(Class)}
 * 
 * @see net.evlevik.cake.Logger
 * @see net.evlevik.cake.Log
 * @see net.evlevik.cake.Log#setLogger(Class)
 * @see net.evlevik.cake.Log#getLogger(Class)
 */
public class DefaultLogger implements Logger {
    /**
     * Must be set before any message is printed, or print throws NullPointerException on
     * getName().
     */
    private Class theClass;

    public void setClassToLog(Class theClass) {
        this.theClass = theClass;
    }

    /**
     * Output looks like "|WARNING|com.foo.Bar>disk low"; note that warn() writes "WARNING", not
     * the "warn" level name.
     */
    private void print(String type, Object message) {
        System.out.println("|" + type + "|" + theClass.getName() + ">" + message);
    }

    public void todo(Object message) {
        print("TODO", message);
    }

    public void debug(Object message) {
        print("DEBUG", message);
    }

    public void info(Object message) {
        print("INFO", message);
    }

    public void warn(Object message) {
        print("WARNING", message);
    }

    public void error(Object message) {
        print("ERROR", message);
    }

    public void fatal(Object message) {
        print("FATAL", message);
    }

}
