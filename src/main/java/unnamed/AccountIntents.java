package unnamed;

import android.content.Intent;

/**
 * Names the account on an intent that starts another screen, as the "account_id" extra that the
 * screens' EventRegistry and AccountHandlerImpl read.
 */
public final class AccountIntents {
    private AccountIntents() {
    }

    public static void putAccount(Intent intent, ProfileData profileData) {
        intent.putExtra("account_id", profileData.accountId);
    }
}
