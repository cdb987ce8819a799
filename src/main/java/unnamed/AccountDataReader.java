package unnamed;

/**
 * Reads typed account values by key, with or without defaults.
 */
public interface AccountDataReader {
  int getInt2(String str, int i);

  AccountDataReader getSubReader(String str);

  String getString2(String str);

  /** getString2, under the name that the profile screens use. */
  default String getAttribute(String key) {
    return getString2(key);
  }

  String getStringOrDefault(String key, String default_);

  /** getString2, under the name that the audience pickers use. */
  default String getString(String key) {
    return getString2(key);
  }

  /** getBoolean2, under the name that the audience pickers use. */
  default boolean getBoolean(String key) {
    return getBoolean2(key);
  }


  boolean getBoolean2(String str);

  boolean getBooleanOrDefault(String key, boolean default_);

  boolean isLoggedIn();

  boolean isLoggedOut();

  long getLong2(String str);
}
