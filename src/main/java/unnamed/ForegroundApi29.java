package unnamed;

import android.app.Notification;
import android.app.Service;

/**
 * Puts a service in the foreground with the foreground service type that Android 10 (API 29) and
 * later take.
 */
public final class ForegroundApi29 {
  private ForegroundApi29() {}

  public static void startForeground(Service service, int id, Notification notification,
      int foregroundServiceType) {
    service.startForeground(id, notification, foregroundServiceType);
  }
}
