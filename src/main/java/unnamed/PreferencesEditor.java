package unnamed;

import android.content.SharedPreferences;

/**
 * Writes (and reads back) the values of one account, or of one extension of it, in the account
 * store's preferences. Nothing is stored before commit or apply; commit gives the account's id.
 */
public final class PreferencesEditor {
  private final AccountStoreImpl store;
  private final SharedPreferences.Editor editor;
  private final int accountId;
  private final String prefix;

  PreferencesEditor(AccountStoreImpl store, SharedPreferences.Editor editor, int accountId, String prefix) {
    this.store = store;
    this.editor = editor;
    this.accountId = accountId;
    // Keys resolve as prefix + "." + key, the layout that PrefixedPreferences reads.
    this.prefix = prefix + ".";
  }

  /** The values of the named extension, stored under this account's keys; they share one commit. */
  public PreferencesEditor getExtension(String name) {
    return new PreferencesEditor(store, editor, accountId, prefix + name);
  }

  public PreferencesEditor putString(String key, String value) {
    editor.putString(prefix + key, value);
    return this;
  }

  public PreferencesEditor putBoolean(String key, boolean value) {
    editor.putBoolean(prefix + key, value);
    return this;
  }

  public PreferencesEditor putInt(String key, int value) {
    editor.putInt(prefix + key, value);
    return this;
  }

  public PreferencesEditor putLong(String key, long value) {
    editor.putLong(prefix + key, value);
    return this;
  }

  public int getInt(String key, int defaultValue) {
    return store.preferences.get().getInt(prefix + key, defaultValue);
  }

  public long getLong(String key) {
    return store.preferences.get().getLong(prefix + key, 0L);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return store.preferences.get().getBoolean(prefix + key, defaultValue);
  }

  /** Stores the values at once and returns the account's id. */
  public int commit() {
    editor.commit();
    store.notifyAccountsChanged();
    return accountId;
  }

  /** Stores the values in the background. */
  public void apply() {
    editor.apply();
    store.notifyAccountsChanged();
  }
}
