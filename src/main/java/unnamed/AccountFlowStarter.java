package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the flow that a LoginRequest asks for: the activity that the request names, else the
 * app's login activity, with the request as the extra "login_request". The flow's activity
 * answers with the chosen account's id as "selected_account_id".
 */
public final class AccountFlowStarter implements AccountSelector {
    /** The login activity, named here so that this class needs no more than the request. */
    static final String LOGIN_ACTIVITY =
            "com.google.android.libraries.social.login.impl.InteractiveLoginActivity";

    public final Intent createIntent(Context context, LoginRequest request) {
        Intent intent = new Intent();
        if (request.activityClass != null) {
            intent.setClass(context, request.activityClass);
        } else {
            intent.setClassName(context, LOGIN_ACTIVITY);
        }
        intent.putExtra("login_request", request);
        if (request.useAccountId) {
            intent.putExtra("account_id", request.accountId);
        }
        return intent;
    }
}
