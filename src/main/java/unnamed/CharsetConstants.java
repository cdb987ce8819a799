package unnamed;

import java.nio.charset.Charset;

/**
 * Provides accessors to standard charsets.
 */
public final class CharsetConstants {

  /**
   * Accessor for the standard UTF-8 charset.
   */
  public static final Charset utf8;

  static {
    // Looked up only for its side effect; the result is discarded.
    Charset.forName("US-ASCII");
    utf8 = Charset.forName("UTF-8");
  }
}
