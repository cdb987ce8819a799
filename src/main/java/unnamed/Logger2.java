package unnamed;

import android.util.Log;

/**
 * A class's logger: each at... call starts one entry at that level, which the returned LogBuilder
 * fills and writes to the Android log under the class's short name.
 */
public final class Logger2 {
  private final String tag;

  private Logger2(String className) {
    String name = className.substring(className.lastIndexOf('/') + 1);
    name = name.substring(name.lastIndexOf('.') + 1);
    // Android refuses tags longer than 23 characters on older releases.
    this.tag = name.length() > 23 ? name.substring(0, 23) : name;
  }

  /** The logger of the class whose name, with '/' or '.' between its parts, is given. */
  public static Logger2 forName(String className) {
    return new Logger2(className);
  }

  /** An entry at the warning level, as the performance monitor's modules start one. */
  public LogBuilder newEntry() {
    return atWarning();
  }

  public LogBuilder atSevere() {
    return new LogBuilder(tag, Log.ERROR);
  }

  public LogBuilder atWarning() {
    return new LogBuilder(tag, Log.WARN);
  }

  public LogBuilder atInfo() {
    return new LogBuilder(tag, Log.INFO);
  }

  public LogBuilder atFine() {
    return new LogBuilder(tag, Log.DEBUG);
  }
}
