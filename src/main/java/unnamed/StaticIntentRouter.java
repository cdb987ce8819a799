package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * The gateway's routers that need no context, told apart by mode:
 * 1 takes the link shares that the app's own custom tabs send (action GOOGLE_PLUS_SHARE with the
 * link as CONTENT_URL) to AccountStep mode 2;
 * 2 takes, in takeout mode, any Google+ web link to GoogleMeStatusHandler mode 0, keyed by the link;
 * 3 takes an intent that names its account by gaia id to AccountStep mode 0;
 * 4 takes a share from another app (ACTION_SEND, to the share target alias) to GoogleMeStatusMixin.
 * Null means the mode does not take the intent.
 */
public final class StaticIntentRouter implements IntentRouterFactory {
    private final int mode;

    public StaticIntentRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final ActivityBound routeIntent(Intent intent) {
        switch (mode) {
            case 1:
                if ("com.google.android.apps.plus.GOOGLE_PLUS_SHARE".equals(intent.getAction())) {
                    return new AccountStep(2);
                }
                return null;
            case 2: {
                Uri data = intent.getData();
                if (data != null && StatsProtoUtil.isGooglePlusUri(data)) {
                    return new GoogleMeStatusHandler(data.toString(), 0);
                }
                return null;
            }
            case 3:
                if (AccountStep.getGaiaId(intent) != null) {
                    return new AccountStep(0);
                }
                return null;
            default:
                if ("android.intent.action.SEND".equals(intent.getAction())) {
                    return new GoogleMeStatusMixin();
                }
                return null;
        }
    }
}
