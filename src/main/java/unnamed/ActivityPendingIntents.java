package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The pending intents of notification actions: one that starts the intent's service when a
 * service of the app takes it (the +1 action goes to EsService), else its activity.
 */
public final class ActivityPendingIntents {
    private ActivityPendingIntents() {
    }

    public static PendingIntent create(Context context, int requestCode, Intent intent, int flags) {
        if (context.getPackageManager().resolveService(intent, 0) != null) {
            return PendingIntent.getService(context, requestCode, intent, flags);
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
