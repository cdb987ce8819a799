/*
 * Keeps the app's accounts in one private preferences file that is opened on first use, plus a
 * folder of files for each account under the app's files directory. Ids come from a counter that
 * only grows, so a removed account's id is never given again. Every id-based read goes through the
 * account's "present" flag: getAccount and getAccountInfo throw for an id that is not present, and
 * the scans run over ids 0 up to the counter and skip gaps. putAccountId and removeAccount tell
 * both the listeners and the AccountChangeListener observers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The accounts of the app, in one preferences file: each account has an id, given in order from
 * 0, and its values are kept under keys "id.name" (read through PrefixedPreferences). Names such
 * as "active-plus-account" point at an account id. Each account also has a folder of files.
 */
public final class AccountStoreImpl implements AccountStore {
  private static final String PREFERENCES_NAME = "accounts";
  /** The next id to give. */
  private static final String NEXT_ID = "next_id";
  /** Marks a stored account: "id.account_present". */
  private static final String PRESENT = "account_present";
  /**
   * These keys do not start with a digit, so removeAccount's "id." sweep leaves them. A name can
   * therefore still point at a removed id until getAccountIdByUsername filters it out.
   */
  private static final String NAMED_ID = "named_id.";

  private final Context context;
  final Supplier<SharedPreferences> preferences;
  /**
   * Copy-on-write lists let a listener add or remove itself while notifyAccountsChanged is
   * iterating, without a ConcurrentModificationException.
   */
  private final List<AccountChangeListener> listeners = new CopyOnWriteArrayList<>();
  private final List<ObjectDelegate> observers = new CopyOnWriteArrayList<>();

  public AccountStoreImpl(Context context) {
    this.context = context;
    // Read on first use, off the main thread where the caller is.
    this.preferences = new Supplier<SharedPreferences>() {
      private SharedPreferences value;

      @Override
      public synchronized SharedPreferences get() {
        if (value == null) {
          value = AccountStoreImpl.this.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return value;
      }
    };
  }

  private PreferencesEditor editor(int accountId) {
    return new PreferencesEditor(this, preferences.get().edit(), accountId, String.valueOf(accountId));
  }

  @Override
  public synchronized PreferencesEditor addAccount(String accountName, String effectiveGaiaId) {
    SharedPreferences prefs = preferences.get();
    int accountId = prefs.getInt(NEXT_ID, 0);
    prefs.edit().putInt(NEXT_ID, accountId + 1).commit();
    PreferencesEditor editor = editor(accountId);
    editor.putBoolean(PRESENT, true);
    editor.putString("account_name", accountName);
    if (effectiveGaiaId != null) {
      editor.putString("effective_gaia_id", effectiveGaiaId);
    }
    return editor;
  }

  @Override
  public void addAccountListener(AccountChangeListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeAccountListener(AccountChangeListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void registerObserver(ObjectDelegate accountObserver) {
    observers.add(accountObserver);
  }

  @Override
  public void unregisterObserver(ObjectDelegate accountObserver) {
    observers.remove(accountObserver);
  }

  /** Tells the listeners, and the observers that listen for account changes, that accounts changed. */
  void notifyAccountsChanged() {
    for (AccountChangeListener listener : listeners) {
      listener.onAccountChanged();
    }
    for (ObjectDelegate observer : observers) {
      // Observers whose delegate is not an AccountChangeListener are skipped.
      if (observer.delegate instanceof AccountChangeListener) {
        ((AccountChangeListener) observer.delegate).onAccountChanged();
      }
    }
  }

  /**
   * The account named accountName; with an effective gaia id, the managed account (a page) that
   * acts under it, else the account itself.
   */
  @Override
  public int lookupAccountId(String accountName, String effectiveGaiaId) {
    // accountName must be non-null because equals is called on it. Accounts are checked in id
    // order and the first match wins. With a null effectiveGaiaId, a managed account of the same
    // name is passed over; with a non-null one, only an account whose "effective_gaia_id" is equal
    // matches.
    for (int accountId : accountIds()) {
      AccountDataReader account = getAccount(accountId);
      if (!accountName.equals(account.getString2("account_name"))) {
        continue;
      }
      if (effectiveGaiaId == null
          ? !account.getBoolean2("is_managed_account")
          : effectiveGaiaId.equals(account.getString2("effective_gaia_id"))) {
        return accountId;
      }
    }
    return -1;
  }

  @Override
  public int findAccountId(String accountName) {
    return lookupAccountId(accountName, null);
  }

  @Override
  public int getAccountIdByGaiaId(String gaiaId) {
    // gaiaId must be non-null. The first present account in id order whose "gaia_id" equals it is
    // returned.
    for (int accountId : accountIds()) {
      if (gaiaId.equals(getAccount(accountId).getString2("gaia_id"))) {
        return accountId;
      }
    }
    return -1;
  }

  /** The account that name points at (see putAccountId), or -1. */
  @Override
  public int getAccountIdByUsername(String name) {
    int accountId = preferences.get().getInt(NAMED_ID + name, -1);
    return isAccountPresent(accountId) ? accountId : -1;
  }

  @Override
  public void putAccountId(String name, int accountId) {
    // commit writes synchronously, so listeners that read the name back see the new id.
    preferences.get().edit().putInt(NAMED_ID + name, accountId).commit();
    notifyAccountsChanged();
  }

  @Override
  public boolean isAccountEnabled(int accountId) {
    return isAccountPresent(accountId) && !getAccount(accountId).isLoggedOut();
  }

  @Override
  public boolean isAccountPresent(int accountId) {
    // Negative ids, including the -1 that callers use for "no account", are rejected without
    // reading preferences.
    return accountId >= 0 && preferences.get().getBoolean(accountId + "." + PRESENT, false);
  }

  @Override
  public boolean isAccountLoggedIn(int accountId) {
    return isAccountPresent(accountId) && getAccount(accountId).isLoggedIn();
  }

  @Override
  public PreferencesEditor getAccountInfo(int accountId) {
    checkPresent(accountId);
    return editor(accountId);
  }

  @Override
  public AccountDataReader getAccount(int accountId) {
    checkPresent(accountId);
    return new PrefixedPreferences(this, String.valueOf(accountId));
  }

  @Override
  public AccountDataReader requireAccount(int accountId) throws AccountException {
    // Unlike getAccount, which throws IllegalArgumentException through checkPresent, this reports
    // a missing account with the checked AccountException.
    if (!isAccountPresent(accountId)) {
      throw new AccountException("No account with id " + accountId);
    }
    return getAccount(accountId);
  }

  private void checkPresent(int accountId) {
    if (!isAccountPresent(accountId)) {
      throw new IllegalArgumentException("No account with id " + accountId);
    }
  }

  /** Drops the account's values and files; names that point at it point at no account. */
  @Override
  public synchronized void removeAccount(int accountId) {
    SharedPreferences prefs = preferences.get();
    SharedPreferences.Editor editor = prefs.edit();
    String prefix = accountId + ".";
    // The prefix ends in a dot, so removing account 1 drops "1.account_name" but leaves
    // "10.account_name" alone. Dropping "1.account_present" is what makes the id absent everywhere
    // else.
    for (String key : prefs.getAll().keySet()) {
      if (key.startsWith(prefix)) {
        editor.remove(key);
      }
    }
    editor.commit();
    // listFiles gives null when the folder does not exist. Only entries directly inside the folder
    // are deleted before the folder itself.
    File[] files = accountDirectory(accountId).listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
    accountDirectory(accountId).delete();
    notifyAccountsChanged();
  }

  @Override
  public String getDebugString() {
    StringBuilder text = new StringBuilder();
    for (int accountId : accountIds()) {
      text.append("Account ").append(accountId).append(": ").append(getAccountAttributes(accountId)).append('\n');
    }
    return text.toString();
  }

  /** The account's values by key, without the id prefix. */
  @Override
  public Map getAccountAttributes(int accountId) {
    // A TreeMap keeps the keys sorted, so getDebugString prints each account's values in a stable
    // order.
    Map<String, Object> attributes = new TreeMap<>();
    String prefix = accountId + ".";
    for (Map.Entry<String, ?> entry : preferences.get().getAll().entrySet()) {
      if (entry.getKey().startsWith(prefix)) {
        attributes.put(entry.getKey().substring(prefix.length()), entry.getValue());
      }
    }
    return attributes;
  }

  /** Callers clear one of the account's files with this: it deletes fileName. */
  @Override
  public void setAccountEmail(int accountId, String fileName) {
    // File.delete returns false rather than throwing, so a missing file is not an error.
    new File(accountDirectory(accountId), fileName).delete();
  }

  /** The ids of the accounts whose given boolean values are all set, for example "logged_in". */
  @Override
  public List getAccountsByName(String... keys) {
    List<Integer> matching = new ArrayList<>();
    for (int accountId : accountIds()) {
      AccountDataReader account = getAccount(accountId);
      boolean all = true;
      for (String key : keys) {
        // Every key must hold true. With no keys, all stays true and every present account is
        // returned; with "logged_in", only the accounts whose stored value is true.
        all &= account.getBoolean2(key);
      }
      if (all) {
        matching.add(accountId);
      }
    }
    return matching;
  }

  private File accountDirectory(int accountId) {
    return new File(new File(context.getFilesDir(), "accounts"), String.valueOf(accountId));
  }

  @Override
  public byte[] readAccountFile(int accountId, String fileName) throws IOException {
    File file = new File(accountDirectory(accountId), fileName);
    // A missing file gives null, not an empty array.
    if (!file.exists()) {
      return null;
    }
    byte[] bytes = new byte[(int) file.length()];
    try (InputStream in = new FileInputStream(file)) {
      int read = 0;
      // A single read may return fewer bytes than asked for, so this loops until the array is full
      // or the stream ends.
      while (read < bytes.length) {
        int n = in.read(bytes, read, bytes.length - read);
        if (n < 0) {
          break;
        }
        read += n;
      }
    }
    return bytes;
  }

  @Override
  public void writeAccountFile(int accountId, String fileName, byte[] fileBytes) throws IOException {
    File directory = accountDirectory(accountId);
    // mkdirs creates "accounts/<id>" on the first write. FileOutputStream then replaces any
    // existing file of that name.
    directory.mkdirs();
    try (OutputStream out = new FileOutputStream(new File(directory, fileName))) {
      out.write(fileBytes);
    }
  }

  @Override
  public List getAllAccounts() {
    return accountIds();
  }

  /** The ids of all stored accounts, in order. */
  private List<Integer> accountIds() {
    SharedPreferences prefs = preferences.get();
    // Removed ids leave gaps below the counter. For example, with next_id 4 and account 2 removed,
    // this gives [0, 1, 3].
    int next = prefs.getInt(NEXT_ID, 0);
    List<Integer> accountIds = new ArrayList<>();
    for (int accountId = 0; accountId < next; accountId++) {
      if (isAccountPresent(accountId)) {
        accountIds.add(accountId);
      }
    }
    return accountIds;
  }
}
