package unnamed;

import java.util.Comparator;

/**
 * Orders account ids with unmanaged accounts first, then by name ignoring case.
 */
public final class AccountComparator implements Comparator<Integer> {
  private final AccountStore accountStore;

  public AccountComparator(AccountStore accountStore) {
    this.accountStore = accountStore;
  }

  @Override
  public final int compare(Integer currentAccountId, Integer otherAccountId) {
    AccountDataReader currentAccountData = accountStore.getAccount(currentAccountId);
    AccountDataReader otherAccountData = accountStore.getAccount(otherAccountId);
    boolean isManaged1 = currentAccountData.getBoolean2("is_managed_account");
    boolean isManaged2 = otherAccountData.getBoolean2("is_managed_account");
    // A managed account sorts after an unmanaged one; two managed accounts fall through to the
    // name compare.
    if (isManaged1) {
      if (!isManaged2) {
        // The managed account should appear below the unmanaged ones.
        return 1;
      }
      // Keep the sort order for the two managed accounts based on the next check (ie. fall through
      // to the compare accountName conditional).
      isManaged1 = isManaged2 = true;
    }
    if (isManaged1 || !isManaged2) {
      String accountName1 = currentAccountData.getString2("account_name");
      String accountName2 = otherAccountData.getString2("account_name");
      // Names must be non-null or this throws.
      return accountName1.compareToIgnoreCase(accountName2);
    }
    // Reached only when the first is unmanaged and the second managed, putting the first ahead.
    return -1;
  }
}
