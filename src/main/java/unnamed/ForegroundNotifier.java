/*
 * Abstracts posting, cancelling and foreground display of notifications keyed by a foreground
 * service id, plus leaving the foreground state.
 */
package unnamed;

import android.app.Notification;

public interface ForegroundNotifier {
    void cancelNotification(int foregroundServiceId);

    void postNotification(int foregroundServiceId, Notification notification);

    void showForegroundNotification(int foregroundServiceId, int foregroundServiceType, Notification notification);

    void stopForeground();
}
