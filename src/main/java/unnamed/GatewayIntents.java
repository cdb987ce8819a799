package unnamed;

import android.content.Context;
import android.content.Intent;

/** The screens that the gateway opens for an intent that names no screen of its own. */
public final class GatewayIntents {
    /** The launcher, named here so that the gateway needs no more than its class name. */
    static final String HOME_ACTIVITY = "com.google.android.apps.plus.phone.HomeActivity";

    private GatewayIntents() {
    }

    /** The home screen of the account. */
    public static Intent createIntent(Context context, int accountId) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setClassName(context, HOME_ACTIVITY);
        intent.putExtra("account_id", accountId);
        return intent;
    }
}
