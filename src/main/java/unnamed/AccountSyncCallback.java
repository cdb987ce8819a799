/*
 * Turns an account id into a sync request: syncAccount gets the AccountStore from
 * ComponentRegistry using the stored context, reads the account's "account_name" field, builds a
 * Google account from it and asks EsSyncAdapterService to sync that account.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.plus.service.EsSyncAdapterService;

public final class AccountSyncCallback implements SyncListener {

        @Override
        public void syncAccount(int accountId) {
                AccountStore accountStore = ComponentRegistry.get(this.context, AccountStore.class);
                // Ids the store does not hold are ignored, and no sync is requested.
                if(!accountStore.isAccountPresent(accountId)) {
                        return;
                }
                String accountName = accountStore.getAccount(accountId).getString2("account_name");
                Account account = SocialUtils.newGoogleAccount(accountName);
                EsSyncAdapterService.requestSync(this.context, account);
        }

        public AccountSyncCallback(Context context) {
        this.context = context;
        }

        final Context context;
}
