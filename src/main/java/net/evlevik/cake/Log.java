package net.evlevik.cake;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The main logging class.
 * 
 * Usage: <pre>
 * public class MyClass {
 *    private static Logger log;
 *    
 *    static {
 *       log = Log.getLogger(MyClass.class);
 *    }
 * }
 * </pre>
 * 
 * The methods you probably will use are <ul> 
 * <li>{@link #getLogger(Class)}</li>
 * </ul>
 * 
 * You might want to know about a couple of other methods <ul>
 * <li>{@link #setLogger(Class)}</li>
 * <li>{@link #setProperties}(Properties)</li>
 * <li>{@link #setProperty(String, String)}</li>
 * </ul>  
 * 
 * @see net.evlevik.cake.Logger
 * @see #getLogger(Class)
 * @see #setLogger(Class)
 * @see #setProperties(Properties)
 * @see #setProperty(String, String)
 * @see net.evlevik.cake.DefaultLogger
 */
public class Log {
  
  /**
   * Higher numbers are more verbose. A logger set to level n passes messages of levels 0 through
   * n, so FATAL (0) passes at any level.
   */
  static final int DEBUG = 5 ;
  static final int TODO = 4 ;
  static final int INFO = 3 ;
  static final int WARN = 2 ;
  static final int ERROR = 1 ;
  static final int FATAL = 0 ;
  
  public static final String LEVEL_DEBUG = "debug";
  public static final String LEVEL_TODO = "todo";
  public static final String LEVEL_INFO = "info";
  public static final String LEVEL_WARN = "warn";
  public static final String LEVEL_ERROR = "error";
  public static final String LEVEL_FATAL = "fatal";
  
  private static Class loggerClass;
  private static Properties props;
  private static boolean firstLoggerCreated = false;
  
  /**
   * Indexed by the level constants above. Each table maps a package or class name prefix to the
   * level string it was set with.
   */
  private static final Hashtable[] levels ;
  
  static {
      loggerClass = DefaultLogger.class;
      levels = new Hashtable[6];
      levels[FATAL] = new Hashtable();
      levels[ERROR] = new Hashtable();
      levels[WARN] = new Hashtable();
      levels[INFO] = new Hashtable();
      levels[TODO] = new Hashtable();
      levels[DEBUG] = new Hashtable();
  }
  
  /*
   * Change the class used when logging. This class
   * must implement the <code>net.evlevik.cake.Logger</code> interface
   * and it must have a zero arg constructor.
   * <code>java.lang.Class newInstance()</code> is used to instantiate the object.
   * <p>
   * 
   * Example:<br>
   * <code>Log.setLogger(com.foo.bar.SomeCoolLogger.class);</code>
   * 
   * @param theClass The Class the logger to use.
   * @exception IllegalArgumentException if <code>theClass</code> doesn't implement the <code>net.evlevik.cake.Logger</code> interface.
   * 
   * @see net.evlevik.cake.Logger
   */
  public static void setLogger(Class theClass) throws IllegalArgumentException {
    // Once getLogger has been called, the configuration is frozen. This only reports to System.err
    // and returns, rather than throwing.
    if (firstLoggerCreated) {
      System.err.println("changing logger after a logger has been created is not possible");
      return;
    } 
    boolean ok = false;
    // Logger may be implemented directly, through a superclass or through a subinterface. A null
    // theClass throws NullPointerException.
    if (Logger.class.isAssignableFrom(theClass)) {
      loggerClass = theClass;
      ok = true;
    }
    if (!ok) {
      throw new IllegalArgumentException(theClass + " was not an instance of " + Logger.class);
    }
  }
  
  /**
   * Set logging levels from properties. The method makes a call to 
   * {@link #setProperty(String, String)} for every unique key / value pair
   * and stops at the first one that could not be set.
   * 
   * @param p The properties, mapping package or class names to logging levels.
   * @return true if all properties were successfully set, false otherwise.
   * 
   * @see #setProperty(String, String)
   */
  public static boolean setProperties(Properties p) {
    boolean ret = true;
    // Hashtable key order is unspecified, so which pairs were applied before a failure is
    // unpredictable. Only keys stored directly in p are read, not its defaults. A non-String key
    // or value throws ClassCastException.
    for (Enumeration e = p.keys(); e.hasMoreElements();) {
      String key = (String)e.nextElement();
      String value = (String)p.get(key);
      // setProperty fails only when a logger already exists, so the loop stops on the first key.
      // Invalid levels do not stop it.
      if (!setProperty(key, value)) {
        ret = false;
        break;
      }
    }
    return ret;
  }

  /**
   * Set the default logging level for a given java package or class.
   * For example <code>setProperty("com.foo.bar", Log.LEVEL_WARN); </code>.
   * 
   * The level parameter might be one of six constants. <code>Log.LEVEL_DEBUG</code>, 
   * <code>Log.LEVEL_TODO</code>, <code>Log.LEVEL_INFO</code>, <code>Log.LEVEL_WARN</code>, 
   * <code>Log.LEVEL_ERROR</code> and <code>Log.LEVEL_FATAL</code>.
   * 
   * Setting the debug level of <code>com.foo.bar</code> to <code>Log.LEVEL_ERROR</code>
   * would turn of all logging except for calls to <code>error()</code> and <code>fatal()</code>.
   * 
   * @param packageName The package part of the class name
   * @param level The logging level.
   * @return false if a logger has already been created, true otherwise. 
   *         An error is reported to <code>System.err</code> if an invalid level is supplied.
   * 
   * @see #setProperties(Properties)
   */
  public static boolean setProperty(String packageName, String level) {
    boolean ret = false;
    
    if (!firstLoggerCreated) {
      // A null level throws NullPointerException. The same name may be put in several tables;
      // getLevelForClassName then picks the most verbose one.
      if (level.toLowerCase().equals(Log.LEVEL_DEBUG)) {
        levels[DEBUG].put(packageName,level);
      } else if (level.toLowerCase().equals(Log.LEVEL_TODO)) {
        levels[TODO].put(packageName,level);
      } else if (level.toLowerCase().equals(Log.LEVEL_INFO)) {
        levels[INFO].put(packageName,level);
      } else if (level.toLowerCase().equals(Log.LEVEL_WARN)) {
        levels[WARN].put(packageName,level);
      } else if (level.toLowerCase().equals(Log.LEVEL_ERROR)) {
        levels[ERROR].put(packageName,level);
      } else if (level.toLowerCase().equals(Log.LEVEL_FATAL)) {
        levels[FATAL].put(packageName,level);
      } else {
        System.err.println(level + " is not a valid logging level");
      }
      // Reached even for an invalid level, so callers see true after only a System.err message.
      ret = true;
    } else {
      System.err.println("setting logger properties after a logger has been created is not possible");
    }    
    return ret;
  }  
  
  /**
   * Create and return a logger.
   * @param theClass The <code>java.lang.Class</code> object 
   *        that will be logging.
   * @return A logger
   * @see net.evlevik.cake.Logger
   */
  public static Logger getLogger(Class theClass) {
    Logger result = null;
    // makeLogger returns null if instantiation fails, which makes the next line throw
    // NullPointerException.
    Logger l = makeLogger(loggerClass);
    l.setClassToLog(theClass);
    result = new Printer(l, getLevelForClassName(theClass.getName()));
    // Set only after a logger was built, so a failed creation leaves configuration still open.
    firstLoggerCreated = true;
    return result;
  }
  
  private static int getLevelForClassName(String name) {	  
	  // Names that match no key log everything.
	  int result = DEBUG;
	  // Starts below -1 so that a key without any dot (index -1) can still match.
	  int lastIndexOfDot = -2;
	  // Specificity is the position of the key's last dot, not the key's length. For
	  // "com.foo.bar.Baz", "com.foo" (dot 3) loses to "com.foo.bar" (dot 7). On a tie, strict >
	  // keeps the first match, and levels are scanned from DEBUG down. A key must end at a name
	  // boundary, so "com.foo" matches "com.foo.X" and "com.foo$Y" but not "com.foobar.X".
	  for (int level = (levels.length - 1); level >= 0; --level) {
		  for (Enumeration keys = levels[level].keys(); keys.hasMoreElements() ;) {
			  String key = (String)keys.nextElement();
			  int testDot = key.lastIndexOf('.');
			  if (name.startsWith(key) && (testDot == key.length() - 1 || name.length() == key.length()
				  || ".$".indexOf(name.charAt(key.length())) >= 0) && (testDot > lastIndexOfDot )) {
				  result = level;
				  lastIndexOfDot = testDot;
			  }
		  }
	  }
	  return result;
  }

  /**
   * Returns null when the class cannot be instantiated; the stack trace goes to System.err.
   */
  private static Logger makeLogger(Class theClass) {
    Logger result = null;
    try {
      result = (Logger)theClass.newInstance();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    return result;
  }
}
