/*
 * Binder interface for posting a notification by name, id and tag; DESCRIPTOR is built by
 * replacing dollar signs with dots.
 */
package unnamed;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void postNotification(String name, int id, String tag, Notification notification) throws RemoteException;
}
