package net.evlevik.cake;

/**
 * This class wraps a logger and makes sure we
 * don't log more than we should.
 */
class Printer implements Logger {
  private Logger logger ;
  private int level;
  
  /**
   * The level is fixed here; the wrapped logger receives only messages at or below it.
   */
  Printer(Logger logger, int level) {
    this.logger = logger ;
    this.level = level;
  }

  public void debug(Object message) {
    if (level >= Log.DEBUG) {
      logger.debug(message);
    }
  }

  public void todo(Object message) {    
    if (level >= Log.TODO) {
      logger.todo(message);
    }
  }

  public void info(Object message) {
    if (level >= Log.INFO) {
      logger.info(message);
    }
  }

  public void warn(Object message) {
    if (level >= Log.WARN) {
      logger.warn(message);
    }
  }

  public void error(Object message) {
    if (level >= Log.ERROR) {
      logger.error(message);
    }
  }

  public void fatal(Object message) {
    if (level >= Log.FATAL) {
      logger.fatal(message);
    }
  }

  /**
   * Log.getLogger sets the class on the wrapped logger before wrapping, so nothing is forwarded
   * here.
   */
  public void setClassToLog(Class theClass) {
    //We don't do anything!
  }
  
}
