/*
 * Maps an incoming intent to an ActivityBound step, or to null when there is no step to run, using
 * a mode fixed at construction. Mode 0 handles the location-settings action, mode 1 checks a
 * custom app URI, and any other mode looks for an image EDIT intent.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

public final class IntentRouter implements IntentRouterFactory {
    private final int mode;
    private final Context context;

    /**
     * The customAppUri string extra takes precedence over the intent's data. Null comes back only
     * when neither is present.
     */
    static CustomAppUri parseCustomAppUri(Intent intent, Context context) {
        Uri data = intent.hasExtra("customAppUri")
                ? Uri.parse(intent.getStringExtra("customAppUri"))
                : intent.getData();
        if (data == null) {
            return null;
        }
        return new CustomAppUri(data, context);
    }

    @Override
    public final ActivityBound routeIntent(Intent intent) {
        switch (this.mode) {
            case 0:
                if (!"com.google.android.apps.plus.LOCATION_PLUS_SETTINGS".equals(intent
                        .getAction())) {
                    return null;
                }
                Parcelable account = intent.getParcelableExtra("account");
                // A missing or non-Account extra fails the gateway before the intent is changed in
                // any way.
                if (!(account instanceof Account)) {
                    return new FailureGatewayStep();
                }
                // Pins the intent to this app's package and stores the account id resolved from
                // the account name, then continues with AccountStep(1).
                intent.setPackage(this.context.getPackageName());
                AccountIntentHelper.putAccountId(this.context, intent,
                        AccountIdResolver.resolve(((Account) account).name));
                return new AccountStep(1);
            case 1:
                CustomAppUri customUri = parseCustomAppUri(intent, this.context);
                // A null URI, or type 31 or 0, gives null; every other type gives ErrorStep.
                if (customUri != null && customUri.type != 31 && customUri.type != 0) {
                    return new ErrorStep();
                }
                return null;
            default:
                String action = intent.getAction();
                if ("android.intent.action.EDIT".equals(action)) {
                    String type = intent.resolveType(this.context);
                    // String.valueOf turns an unresolved null type into "null", so it cannot throw
                    // and never matches "image/".
                    if (String.valueOf(type).startsWith("image/")) {
                        return new EditorRedirectController();
                    }
                }
                return null;
        }
    }

    public IntentRouter(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
}
