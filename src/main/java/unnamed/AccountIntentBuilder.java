package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the intent that opens a screen for an account (the account switcher's row, ClickHandler4
 * kind 7): the activity set, the account as "account_id", and the extras given, if any.
 * isCurrent tells whether the account is the one the app has active now.
 */
public final class AccountIntentBuilder {
    private final Context context;
    private final int accountId;
    private final Bundle extras;
    private Class<?> activityClass;

    public AccountIntentBuilder(Context context, int accountId, Bundle extras) {
        this.context = context;
        this.accountId = accountId;
        this.extras = extras;
    }

    public final void setActivity(Class<?> activityClass) {
        this.activityClass = activityClass;
    }

    public final boolean isCurrent() {
        return accountId == ComponentRegistry.get(context, AccountStore.class)
            .getAccountIdByUsername("active-plus-account");
    }

    public final Intent build() {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("account_id", accountId);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
