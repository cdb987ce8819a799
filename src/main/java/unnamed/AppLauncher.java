package unnamed;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Intents that open another app: its launcher activity, or its store page when it is not installed. */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static Intent createLaunchIntent(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        return intent;
    }

    /** The same, opening the other app in the given account when it is present. */
    public static Intent createLaunchIntent(Context context, int accountId, AccountStore accounts, String packageName) {
        Intent intent = createLaunchIntent(context, packageName);
        if (accounts.isAccountPresent(accountId)) {
            intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, accounts.getAccount(accountId).getString2("account_name"));
        }
        return intent;
    }
}
