package unnamed;

import android.app.Notification;
import android.app.Service;

/**
 * Puts a service in the foreground with its foreground service type, on Android 12 (API 31) and
 * later.
 */
public final class ForegroundApi34 {
  private ForegroundApi34() {}

  public static void startForeground(Service service, int id, Notification notification,
      int foregroundServiceType) {
    service.startForeground(id, notification, foregroundServiceType);
  }
}
