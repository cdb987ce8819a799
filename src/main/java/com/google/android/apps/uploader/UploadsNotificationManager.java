/*
 * Shows or removes a single notification under a fixed tag and id to reflect an upload's state.
 * Only UPLOADING posts an ongoing notification, and any other state clears it. Tapping it fires an
 * activity PendingIntent that is built on first use and then reused.
 */
package com.google.android.apps.uploader;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class UploadsNotificationManager {

  private static final String NOTIFICATION_TAG = "Uploader";
  private static final int NOTIFICATION_ID = 1;

  private NotificationManager notificationManager;
  private Context context;
  private PendingIntent managerIntent;

  public UploadsNotificationManager(Context context) {
    this.context = context;
    this.notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @SuppressWarnings("deprecation")
  public void showUploadState(UploadInfo info) {
    UploadInfo.UploadState state = info.getState();

    if (state == UploadInfo.UploadState.UPLOADING) {
      String title = context.getString(state.toStringId());
      showNotification(android.R.drawable.stat_notify_sync_noanim, title, info.getName(), true);
    }
    else {
      clear();
    }
  }

  @SuppressWarnings("deprecation")
  private void showNotification(int icon, String title, String text, boolean ongoing) {
    if (managerIntent == null) {
      Intent intent = new Intent("com.google.android.apps.uploader.action.VIEW_NOTIFICATION");
      // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and updates its extras.
      managerIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    Notification notification = new Notification(icon, null, System.currentTimeMillis());
    notification.setLatestEventInfo(context, title, text, managerIntent);
    if (ongoing) {
      // An ongoing notification cannot be dismissed by the user. The else branch auto-cancels on
      // tap, although showUploadState passes only true.
      notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
    }
    else {
      notification.flags = Notification.FLAG_AUTO_CANCEL;
    }
    // Removes the current notification before posting its replacement under the same tag and id.
    clear();
    notificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_ID, notification);
  }

  public void clear() {
    notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
  }

}
