package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

/** The "account" argument of a photo screen's hosted fragment, from the screen's arguments. */
final class HostedPhotoChild {
    private HostedPhotoChild() {}

    /**
     * The arguments with "account" set: an "account_id" names the account (an account chosen on
     * the screen), else the "account" given stays.
     */
    static Bundle arguments(Context context, Bundle given) {
        Bundle arguments = given != null ? new Bundle(given) : new Bundle();
        int accountId = arguments.getInt("account_id", -1);
        if (accountId != -1) {
            AccountStatus status = AccountStore.getAccount(context, accountId);
            EsAccount account = status != null
                    ? EsAccountsData.getAccountByName(context, status.accountName) : null;
            if (account != null) {
                arguments.putParcelable("account", account);
            }
        }
        return arguments;
    }
}
