package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.util.AccountsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's accounts (AccountManagementActivity's list).
 */
public final class Accounts {
    private Accounts() {}

    /** The stored account of each device account of the app's type, in the device's order. */
    public static List<EsAccount> getAll(Context context) {
        List<EsAccount> accounts = new ArrayList<>();
        for (Account device : AccountManager.get(context).getAccountsByType(AccountsUtil.ACCOUNT_TYPE)) {
            EsAccount account = EsAccountsData.getAccountByName(context, device.name);
            if (account != null) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /** The account the app is signed in to, or null. */
    public static EsAccount getActiveAccount(Context context) {
        return EsAccountsData.getActiveAccount(context);
    }
}
