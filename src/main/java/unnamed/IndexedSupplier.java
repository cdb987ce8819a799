package unnamed;

import android.accounts.Account;

/**
 * A supplier that does one small job of its owner, chosen by case number; a lazy holder asks it
 * once.
 */
public final class IndexedSupplier implements Provider2 {
    private final Object owner;
    private final int caseNumber;

    public IndexedSupplier(UserInfo owner, int caseNumber) {
        this.owner = owner;
        this.caseNumber = caseNumber;
    }

    @Override
    public Object get() {
        switch (caseNumber) {
            case 7: {
                // The user's device account, from its name and type.
                UserInfo userInfo = (UserInfo) owner;
                return new Account(userInfo.accountName, userInfo.accountType);
            }
            default:
                throw new IllegalStateException("No supplier case " + caseNumber);
        }
    }
}
