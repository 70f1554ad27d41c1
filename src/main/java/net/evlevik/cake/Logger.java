package net.evlevik.cake;

/**
 * Logging interface.<p>
 * 
 * This is the interface you must implement if you want to use cake as 
 * your logging framework.
 * 
 * @see Log#setLogger(Class)
 */
public interface Logger {
  /**
   * This method can be used to let the logger know what class it is logging for.<br>
   * Cake will use this in a typical setup.
   * 
   * @param theClass The class that this logger will be logging for.
   */
  public void setClassToLog(Class theClass);
  
  /**
   * Print a <i>debug</i> message.
   * @param message The message to log.
   */
  public void debug(Object message);
  
  /**
   * Print a <i>todo</i> message.
   * @param message The message to log.
   */
  public void todo(Object message);

  /**
   * Print a <i>info</i> message.
   * @param message The message to log.
   */
  public void info(Object message);

  /**
   * Print a <i>warning</i> message.
   * @param message The message to log.
   */
  public void warn(Object message);

  /**
   * Print a <i>error</i> message.
   * @param message The message to log.
   */
  public void error(Object message);

  /**
   * Print a <i>fatal</i> message.
   * @param message The message to log.
   */
  public void fatal(Object message);
}
