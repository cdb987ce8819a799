package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Per-account records keyed by integer id, with listeners told when accounts change.
 */
public interface AccountStore {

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

  /**
   * Unlike getAccount, this declares a checked AccountException for the caller to handle.
   */
  AccountDataReader requireAccount(int accountId) throws AccountException;

  void removeAccount(int accountId);

  void putAccountId(String gaiaId, int accountId);

  void registerObserver(ObjectDelegate accountObserver);

  void unregisterObserver(ObjectDelegate accountObserver);

  String getDebugString();

  Map getAccountAttributes(int accountId);

  void setAccountEmail(int accountId, String newEmail);

  List getAccountsByName(String... canonicalEmails);

  /**
   * Per-account file storage; both file methods can throw IOException, which callers must handle.
   */
  byte[] readAccountFile(int accountId, String fileName) throws IOException;

  boolean isAccountLoggedIn(int accountId);

  void writeAccountFile(int accountId, String fileName, byte fileBytes[]) throws IOException;

  List getAllAccounts();
}
