/*
 * Declares a per-account store keyed by integer ids. Accounts can be added, looked up by several
 * string keys, checked, read through AccountDataReader, removed, and given files and attributes,
 * and listeners and observers can be registered. The static helpers get the store from the
 * ComponentRegistry for a context and wrap results in AccountStatus, returning null for an id that
 * is not present. The active account is kept as an id under the name active-plus-account:
 * setActiveAccount writes it through putAccountId, and getActiveAccount resolves it through
 * getAccountIdByUsername.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface AccountStore extends ExtensionStore {

  PreferencesEditor addAccount(String email, String canonicalEmail);

  void addAccountListener(AccountChangeListener accountChangeListener);

  void removeAccountListener(AccountChangeListener accountChangeListener);

  int lookupAccountId(String profileOrPageId, String domain);

  int findAccountId(String canonicalEmail);

  int getAccountIdByGaiaId(String gaiaId);

  int getAccountIdByUsername(String username);

  boolean isAccountEnabled(int accountId);

  boolean isAccountPresent(int accountId);

  PreferencesEditor getAccountInfo(int accountId);

  AccountDataReader getAccount(int accountId);

  AccountDataReader requireAccount(int accountId) throws AccountException;

  void removeAccount(int accountId);

  void putAccountId(String gaiaId, int accountId);

  void registerObserver(ObjectDelegate accountObserver);

  void unregisterObserver(ObjectDelegate accountObserver);

  String getDebugString();

  Map getAccountAttributes(int accountId);

  void setAccountEmail(int accountId, String newEmail);

  List getAccountsByName(String... canonicalEmails);

  byte[] readAccountFile(int accountId, String fileName) throws IOException;

  boolean isAccountLoggedIn(int accountId);

  void writeAccountFile(int accountId, String fileName, byte fileBytes[]) throws IOException;

  List getAllAccounts();

  /** The stored account with this id, or null when there is none. */
  static AccountStatus getAccount(Context context, int accountId) {
    AccountStore store = ComponentRegistry.get(context, AccountStore.class);
    // Presence is checked first, so an id that isAccountPresent rejects gives null and no
    // AccountStatus is built for it.
    return store.isAccountPresent(accountId) ? new AccountStatus(accountId, store.getAccount(accountId)) : null;
  }

  /** The stored account of the device account named accountName, or null. */
  static AccountStatus getAccountByName(Context context, String accountName) {
    // The id from findAccountId is not checked here; whatever it returns goes through getAccount's
    // presence check.
    return getAccount(context, ComponentRegistry.get(context, AccountStore.class).findAccountId(accountName));
  }

  /** The account that "active-plus-account" points at, or null. */
  static AccountStatus getActiveAccount(Context context) {
    return getAccount(context, ComponentRegistry.get(context, AccountStore.class).getAccountIdByUsername("active-plus-account"));
  }

  /** Whether the account is activated for the app (stored and logged in). */
  static boolean isActivated(Context context, AccountStatus account) {
    if (account == null) {
      return false;
    }
    // The account is looked up again by its id instead of using the passed object, so the result
    // follows the store's current record for that id.
    AccountStatus stored = getAccount(context, account.accountId);
    return stored != null && stored.loggedIn;
  }

  static void setActiveAccount(Context context, AccountStatus account) {
    // A null account is stored as the id -1.
    ComponentRegistry.get(context, AccountStore.class).putAccountId("active-plus-account", account == null ? -1 : account.accountId);
  }
}
