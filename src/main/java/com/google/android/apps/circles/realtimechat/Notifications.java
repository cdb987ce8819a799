/*
 * Keeps one combined status-bar notification for an account's chat, built from a running
 * NotificationSet of pending conversation notices. notifySet merges a new batch into that set,
 * turns the whole set into a launch intent plus a title and description, and posts it with lights,
 * sound and, when allowed, vibration. removeNotificationsAndUpdate drops one conversation and
 * either reposts the rest quietly or cancels the notification when nothing is left. Tapping or
 * dismissing the notification sends broadcasts to the receiver registered in the constructor, and
 * the last built intent is kept for getActiveIntent.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.android.apps.circles.accounts.Accounts;

public class Notifications {
    /**
     * Broadcast action used as the notification's delete intent; the receiver registered in the
     * constructor listens for it.
     */
    private static final String ACTION_RESET_NOTIFICATIONS =
        "com.google.android.apps.circles.realtimechat.RESET_NOTIFICATIONS";
    /**
     * Broadcast action sent when the notification is tapped; isLaunchIntent tests an intent
     * against it.
     */
    private static final String ACTION_LAUNCH_ACTIVITY =
        "com.google.android.apps.circles.realtimechat.LAUNCH_ACTIVITY";
    /**
     * Minimum gap in milliseconds between a noisy post and the next vibration, so a burst of
     * messages buzzes only once.
     */
    private static final long VIBRATION_DELAY_MS = 2000;
    private final Account mAccount;
    private final Context mContext;
    private final Database mDatabase;
    private final NotificationManager mNotificationManager;
    /**
     * Accumulated notices not yet cleared; every posted notification is built from this whole set,
     * not just the newest batch.
     */
    private final NotificationSet mActiveNotifications;
    private final SharedPreferences mSettings;
    private final String mNotifySettingKey;
    private final boolean mNotifySettingDefaultValue;
    private final String mVibrateSettingKey;
    private final boolean mVibrateSettingDefaultValue;
    private final String mRingtoneSettingKey;
    private final String mRingtoneSettingDefaultValue;
    /**
     * Time in milliseconds of the last notifySet that posted; starting at zero lets the first
     * notice vibrate.
     */
    private long mLastVibration;
    private final NotificationReceiver mNotificationReceiver;
    /**
     * Intent built from mActiveNotifications on the last successful update, with flags and account
     * already added; null until one is built, and reset leaves it unchanged.
     */
    private Intent mActiveIntent;

    public Notifications(Account account, Context context, Database db) {
        mAccount = account;
        mContext = context;
        mDatabase = db;
        mNotificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        mActiveNotifications = new NotificationSet();

        mSettings = PreferenceManager.getDefaultSharedPreferences(context);

        Resources res = context.getResources();
        mNotifySettingKey = res.getString(R.string.realtimechat_notify_setting_key);
        mNotifySettingDefaultValue =
                res.getBoolean(R.bool.realtimechat_notify_setting_default_value);
        mVibrateSettingKey = res.getString(R.string.realtimechat_vibrate_setting_key);
        mVibrateSettingDefaultValue =
                res.getBoolean(R.bool.realtimechat_vibrate_setting_default_value);
        mRingtoneSettingKey = res.getString(R.string.realtimechat_ringtone_setting_key);
        mRingtoneSettingDefaultValue =
                res.getString(R.string.realtimechat_ringtone_setting_default_value);

        mLastVibration = 0;

        // The receiver gets the broadcasts of both pending intents built in updateNotification.
        mNotificationReceiver = new NotificationReceiver(mAccount, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LAUNCH_ACTIVITY);
        filter.addAction(ACTION_RESET_NOTIFICATIONS);
        context.registerReceiver(mNotificationReceiver, filter);
    }

    /**
     * True only for the tap action; the delete action gives false.
     */
    public static boolean isLaunchIntent(Intent intent) {
        return intent.getAction().equals(ACTION_LAUNCH_ACTIVITY);
    }

    public Intent getActiveIntent() {
        return mActiveIntent;
    }

    /**
     * A notice is shown only if all of these hold: the message state is not 5, the conversation is
     * not the one currently open, the current user is not the author, the conversation is not
     * muted, and it is visible. The checks run in that order and stop at the first that fails.
     */
    public boolean shouldTriggerNotification(String conversationId, Message message) {
        return message.getState() != 5
                && !mDatabase.getCurrentConversationId().equals(conversationId)
                && !message.getAuthorId().equals(mDatabase.getCurrentUser().getId())
                && !mDatabase.isConversationMuted(conversationId)
                && mDatabase.isConversationVisible(conversationId);
    }

    /**
     * Empties the accumulated set and removes the posted notification, so the next notifySet
     * starts from nothing.
     */
    public void reset() {
        mActiveNotifications.reset();
        mNotificationManager.cancel(R.id.realtimechat_notification_id);
    }

    /**
     * Drops one conversation's notices. If others remain they are reposted with quiet set, which
     * means no ticker, lights, sound or vibration, and mLastVibration is not touched. An empty set
     * cancels the notification instead.
     */
    public void removeNotificationsAndUpdate(String conversationId) {
        mActiveNotifications.remove(conversationId);
        if (mActiveNotifications.isEmpty()) {
            mNotificationManager.cancel(R.id.realtimechat_notification_id);
        } else {
            StringBuilder title = new StringBuilder();
            StringBuilder description = new StringBuilder();
            mActiveIntent = mActiveNotifications.toIntent(mDatabase, mContext, title, description);
            // When toIntent gives null, nothing is posted and the notification already showing
            // stays as it was.
            if (mActiveIntent == null) {
                Log.w("Swallowing invalid batch notification");
            } else {
                // The stored intent carries these flags, so starting it opens a new task or reuses
                // the activity already on top instead of stacking another copy.
                mActiveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Accounts.addAccountToIntent(mAccount, mActiveIntent);
                updateNotification(null, title.toString(), description.toString(), true);
            }
        }
    }

    /**
     * Merges a batch and reposts with sound. If the user has turned notifications off, or the
     * batch is empty, it returns at once and the batch is not kept, so it will not show up later
     * either.
     */
    public void notifySet(NotificationSet notifications) {
        if (!shouldNotify() || notifications.isEmpty()) {
            return;
        }
        // Appending before building makes the title and description cover every pending
        // conversation, while the ticker uses only the new batch's summary.
        mActiveNotifications.append(notifications);
        StringBuilder title = new StringBuilder();
        StringBuilder description = new StringBuilder();
        mActiveIntent = mActiveNotifications.toIntent(mDatabase, mContext, title, description);
        if (mActiveIntent == null) {
            Log.w("Swallowing invalid batch notification");
        } else {
            mActiveIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Accounts.addAccountToIntent(mAccount, mActiveIntent);
            updateNotification(notifications.getSummary(mDatabase, mContext), title.toString(),
                    description.toString(), false);
            // Stamped after every noisy post, whether it vibrated or not. Example: posts at t=0,
            // t=1500 and t=2600 vibrate only at t=0, because 1500 and 1100 ms are both within 2000
            // ms of the previous stamp.
            mLastVibration = System.currentTimeMillis();
        }
    }

    private boolean shouldNotify() {
        return mSettings.getBoolean(mNotifySettingKey, mNotifySettingDefaultValue);
    }

    private boolean shouldVibrate() {
        // The gap must be strictly greater than 2000 ms; a gap of exactly 2000 does not vibrate.
        return ((System.currentTimeMillis() - mLastVibration) > VIBRATION_DELAY_MS) &&
                mSettings.getBoolean(mVibrateSettingKey, mVibrateSettingDefaultValue);
    }

    private Uri getRingtone() {
        String value = mSettings.getString(mRingtoneSettingKey, mRingtoneSettingDefaultValue);
        return Uri.parse(value);
    }

    private boolean hasRingtone() {
        String value = mSettings.getString(mRingtoneSettingKey, mRingtoneSettingDefaultValue);
        // A ringtone counts as chosen only when the stored value differs from the resource
        // default; otherwise updateNotification falls back to the platform default sound rather
        // than parsing the value.
        return !value.equals(mRingtoneSettingDefaultValue);
    }

    /**
     * Posts under one fixed id, so each call replaces the previous notification instead of adding
     * another. AUTO_CANCEL removes it when tapped.
     */
    private void updateNotification(String ticker, String title, String description, boolean quiet) {
        Notification notification = new Notification(R.drawable.notification_icon, ticker,
                System.currentTimeMillis());
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        if (!quiet) {
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            if (hasRingtone()) {
                notification.sound = getRingtone();
            } else {
                notification.defaults |= Notification.DEFAULT_SOUND;
            }
            if (shouldVibrate()) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            }
        }

        Intent i = new Intent(ACTION_LAUNCH_ACTIVITY);
        Accounts.addAccountToIntent(mAccount, i);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this action and
        // refreshes its extras on each post.
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(mContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(mContext, title, description, pendingIntent);

        // Sent when the user dismisses the notification. Its different action keeps it distinct
        // from the tap PendingIntent even though both use request code 0.
        i = new Intent(ACTION_RESET_NOTIFICATIONS);
        Accounts.addAccountToIntent(mAccount, i);
        notification.deleteIntent = PendingIntent.getBroadcast(mContext, 0, i, 0);

        mNotificationManager.notify(R.id.realtimechat_notification_id, notification);
    }
}
