package unnamed;

import android.content.Context;

/** The notifications (Guns) service that GunsModule binds under GunsNotifications, made with the app's context. */
public final class GunsNotificationsImpl implements GunsNotifications {
    private final Context context;

    public GunsNotificationsImpl(Context context) {
        this.context = context;
    }
}
