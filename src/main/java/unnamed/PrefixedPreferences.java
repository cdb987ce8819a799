/*
 * Reads one account's values from the store's shared preferences by adding a fixed prefix and a
 * dot in front of every key. Sub-readers extend the prefix, and each getter calls
 * store.preferences.get() again.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * {@link AccountDataReader} implementation for content stored in a {@link SharedPreferences}
 * collection, with all keys under a common prefix.
 */
final class PrefixedPreferences implements AccountDataReader {
  final AccountStoreImpl store;
  private final String prefix;

  @Override
  public final int getInt2(String key, int defaultVal) {
    String prefixedKey = prefixKey(key);
    return store.preferences.get().getInt(prefixedKey, defaultVal);
  }

  @Override
  public final AccountDataReader getSubReader(String prefix) {
    // Each level of nesting adds one dot: if this reader's prefix is "3." and the sub-prefix is
    // "photos", the new reader's prefix is "3.photos.", so the key "x" reads "3.photos.x".
    return new PrefixedPreferences(store, this.prefix + prefix);
  }

  @Override
  public final String getString2(String key) {
    // The default is null, so a missing key yields null.
    return getStringOrDefault(key, null);
  }

  @Override
  public final String getStringOrDefault(String key, String defaultVal) {
    String prefixedKey = prefixKey(key);
    return store.preferences.get().getString(prefixedKey, defaultVal);
  }

  @Override
  public final boolean getBoolean2(String key) {
    return getBooleanOrDefault(key, false);
  }

  @Override
  public final boolean getBooleanOrDefault(String key, boolean defaultVal) {
    String prefixedKey = prefixKey(key);
    return store.preferences.get().getBoolean(prefixedKey, defaultVal);
  }

  @Override
  public final boolean isLoggedIn() {
    // A missing flag reads as false, so an account with no logged_in entry counts as not logged
    // in.
    return getBoolean2("logged_in");
  }

  @Override
  public final boolean isLoggedOut() {
    return getBoolean2("logged_out");
  }

  @Override
  public final long getLong2(String key) {
    String prefixedKey = prefixKey(key);
    // A missing key yields 0; there is no overload that takes a default.
    return store.preferences.get().getLong(prefixedKey, 0);
  }

  public PrefixedPreferences(AccountStoreImpl store, String prefix) {
    this.store = store;
    // The dot is appended once here, so callers pass the prefix without it.
    this.prefix = prefix + ".";
  }

  private String prefixKey(String key) {
    return prefix + key;
  }
}
