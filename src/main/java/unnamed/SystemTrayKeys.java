package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The keys of the app's notifications that the system tray shows now: the tags under which they
 * were posted (LazyInitLock.buildClientContext sends them when the account has none stored).
 */
public final class SystemTrayKeys {
    private final Context context;

    public SystemTrayKeys(Context context) {
        this.context = context;
    }

    public Set getKeys() {
        Set keys = new LinkedHashSet();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return keys;
        }
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getTag() != null) {
                keys.add(notification.getTag());
            }
        }
        return keys;
    }
}
