/*
 * Handles the mark-read broadcast posted by a single-item notification. It starts the nested view
 * intent and then marks that notification read through the provider.
 */
package com.google.android.apps.circles.notifications.app;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;

public class NotificationLauncher extends BroadcastReceiver {
    private static final String TAG = "NotificationLauncher";

    public void onReceive(Context context, Intent intent) {
        if ("com.google.circles.notifications.intent.action.VIEW_AND_MARK_READ".equals(intent.getAction())) {
            Intent viewIntent = (Intent) intent.getParcelableExtra("com.google.circles.notifications.intent.extra.INTENT");
            // Strips URI read and write grant flags from the nested intent, so starting it passes
            // on no URI access.
            viewIntent.setFlags(viewIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            // Stops here only when the intent resolves to an activity that is not exported.
            if (!isExportedActivity(context, viewIntent)) {
                Log.w(TAG, "Activity is not available");
                return;
            }
            Uri uri = viewIntent.getData();
            // For an enabled account the activity is started, and if that fails (a chooser is
            // shown instead) nothing is marked read. For a disabled account the launch is skipped,
            // but the item is still marked read.
            if (Accounts.isEnabled(NotificationsContract.getAccount(uri), context) && !startActivitySafely(context, viewIntent)) {
                return;
            }
            ContentResolver resolver = context.getContentResolver();
            assert "vnd.google.circles.object/notification".equals(resolver.getType(uri));
            if (!NotificationsContract.Notifications.markRead(resolver, uri)) {
                Log.e(TAG, "Failed to mark notification read");
            }
        }
    }

    private static boolean isExportedActivity(Context context, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // An intent that resolves to nothing, or has no activity info, counts as allowed;
        // startActivitySafely then handles the missing handler.
        return info == null || info.activityInfo == null || info.activityInfo.exported;
    }

    private static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.i(TAG, "No application found");
            // Opens a chooser in a new task because the context is a receiver, which has no task
            // of its own; returning false keeps the item unread.
            Intent chooser = Intent.createChooser(intent, null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            return false;
        }
    }
}
