package unnamed;

import android.content.Context;

/**
 * One of the app's handlers of notifications (ServiceModules adds kinds 0 to 6 under
 * NotificationHandler), keeping the application context that it handles them in.
 */
public final class PlusNotificationHandler implements NotificationHandler {
    public final Context context;
    public final int kind;

    public PlusNotificationHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
