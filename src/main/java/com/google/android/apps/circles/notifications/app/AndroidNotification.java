/*
 * Builds, shows or cancels one account's status-bar notification from the coalesced notification
 * data a content provider returns in its cursor extras. update() is the entry point. It passes
 * through a chain of checks (blocked, account enabled, default account, user preference, data
 * loaded, counts, last-notified time), and each failed check cancels the notification or leaves it
 * unchanged. When it posts, a lone push item gets its own text and a tap action that also marks
 * the item read, while several push items get a plural summary that opens the full list. A static
 * blocked-account set is shared by every instance, so block() on one instance affects update() on
 * any other for the same account.
 */
package com.google.android.apps.circles.notifications.app;

import android.accounts.Account;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.notifications.R;
import com.google.android.apps.circles.notifications.content.Timestamps;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;
import com.google.android.apps.circles.notifications.widget.NotificationListAdapter;
import com.google.android.apps.plus.content.ContentExtras;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AndroidNotification implements ContentExtras {
    /**
     * Resolved once in the static block and used as the status-bar icon for both single and
     * coalesced notifications.
     */
    private static final int NOTIFICATION_ICON;
    private static final int NOTIFICATION_ID = 1;
    /**
     * Process-wide and synchronized because instances are created per broadcast; membership is
     * lost when the process ends.
     */
    private static final Set<Account> sBlocked;
    private static final String TAG = "PlusNotification";
    private final Account mAccount;
    private final Context mAppContext;
    private final Context mContext;
    private final Uri mContentUri;
    private final NotificationManager mNotificationManager;
    /**
     * Combined with the fixed ID 1, this gives each account one notification slot, so notify()
     * replaces and cancel() removes only that account's entry; e.g. package "p" and account "a@x"
     * give "p:notifications:a@x".
     */
    private final String mNotificationTag;
    private final Resources mRes;
    private final ContentResolver mResolver;

    static {
        NOTIFICATION_ICON = R.drawable.notifications_stat_notify;
        sBlocked = newSynchronizedSet();
    }

    public AndroidNotification(Context context, Account account) {
        mContext = context;
        mAppContext = context.getApplicationContext();
        mResolver = context.getContentResolver();
        mRes = context.getResources();
        mNotificationManager = getNotificationManager(context);
        mAccount = account;
        // Every provider query and every view-all intent for this instance uses this
        // account-scoped URI.
        mContentUri = NotificationsContract.Notifications.contentUri(account);
        mNotificationTag = context.getPackageName() + ":notifications:" + mAccount.name;
    }

    private static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService("notification");
    }

    /**
     * Calls update() after adding the account, so a notification already on screen is cancelled at
     * once.
     */
    public void block() {
        sBlocked.add(mAccount);
        update();
        logBlockedAccounts();
    }

    /**
     * update() runs again after removal, but it reposts only if a push is newer than the stored
     * last-notified time.
     */
    public void unblock() {
        sBlocked.remove(mAccount);
        update();
        logBlockedAccounts();
    }

    public boolean isBlocked() {
        return sBlocked.contains(mAccount);
    }

    /**
     * Returns null when the resolver yields no cursor, which update() treats as data not yet
     * loaded; the payload is read from the cursor's extras bundle, not from its rows, and the
     * cursor is closed in every case.
     */
    private <T extends Serializable> T query() {
        Cursor cursor = mResolver.query(mContentUri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return (T) cursor.getExtras().getSerializable("com.google.plus.content.cursor.extra.DATA");
        } finally {
            cursor.close();
        }
    }

    /**
     * If the user never set the preference, the boolean default from resources applies.
     */
    private boolean shouldNotify() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        Resources res = mContext.getResources();
        return prefs.getBoolean(res.getString(R.string.notifications_preference_enabled_key), res.getBoolean(R.bool.notifications_preference_enabled_default_value));
    }

    private boolean shouldVibrate() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        Resources res = mContext.getResources();
        return prefs.getBoolean(res.getString(R.string.notifications_preference_vibrate_key), res.getBoolean(R.bool.notifications_preference_vibrate_default_value));
    }

    private Uri getRingtone() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        Resources res = mContext.getResources();
        return Uri.parse(prefs.getString(res.getString(R.string.notifications_preference_ringtone_key), res.getString(R.string.notifications_preference_ringtone_default_value)));
    }

    /**
     * True only when the stored ringtone string differs from the resource default; update() then
     * sets that sound explicitly instead of using the system default sound.
     */
    private boolean hasRingtone() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        Resources res = mContext.getResources();
        return !prefs.getString(res.getString(R.string.notifications_preference_ringtone_key), res.getString(R.string.notifications_preference_ringtone_default_value)).equals(res.getString(R.string.notifications_preference_ringtone_default_value));
    }

    private void showNotification(Notification notification) {
        this.mNotificationManager.notify(this.mNotificationTag, 1, notification);
    }

    private void cancelNotification() {
        this.mNotificationManager.cancel(this.mNotificationTag, 1);
    }

    /**
     * Checks run in order and the first that fails stops the rest; a non-default account is
     * cancelled without a debug log.
     */
    public void update() {
        if (isBlocked()) {
            debug("Notification was blocked");
            cancelNotification();
            logBlockedAccounts();
        } else if (!Accounts.isEnabled(mAccount, mContext)) {
            debug("Account is not enabled");
            cancelNotification();
        } else if (!mAccount.equals(Accounts.getDefaultAccount(mContext))) {
            cancelNotification();
        } else if (!shouldNotify()) {
            debug("Notifications are disabled");
            cancelNotification();
        } else {
            Network.GetCoalescedNotificationsResponse data = (Network.GetCoalescedNotificationsResponse) query();
            // No cancel here, so whatever notification is showing stays until data arrives.
            if (data == null) {
                debug("Data is not loaded yet");
            } else {
                int notificationCount = data.getNotificationCount();
                if (notificationCount == 0) {
                    debug("No notifications were found");
                    cancelNotification();
                } else {
                    // Both the notification list and the push total must be non-zero; e.g. three
                    // notifications with a push total of 0 still cancel.
                    int total = data.getTotalPush();
                    if (total == 0) {
                        debug("No push notifications were found");
                        cancelNotification();
                    } else {
                        Timestamps timestamps = Timestamps.get(mContext, mAccount);
                        double latest = data.getLatestNotificationTime();
                        double latestPush = data.getLatestPushNotificationTime();
                        double lastNotified = timestamps.getLastNotifiedTime();
                        // The comparison uses the newest push time, but the stored value is the
                        // newest time of any notification. E.g. with latest=200, latestPush=150
                        // and lastNotified=100, it shows and stores 200; a later update with
                        // latestPush still 150 is then skipped because 150 <= 200.
                        if (latestPush <= lastNotified) {
                            debug("Notification has already been shown");
                        } else {
                            // Stored before the notification is built, so the timestamp advances
                            // even if building or posting fails.
                            timestamps.setLastNotifiedTime(latest);
                            Notification notification = createNotification(data);
                            // Android constants: flag 16 is auto-cancel on tap, default 4 is
                            // lights, 1 is default sound and 2 is vibrate.
                            notification.flags |= 16;
                            notification.defaults |= 4;
                            if (hasRingtone()) {
                                notification.sound = getRingtone();
                            } else {
                                notification.defaults |= 1;
                            }
                            if (shouldVibrate()) {
                                notification.defaults |= 2;
                            }
                            showNotification(notification);
                        }
                    }
                }
            }
        }
    }

    private Notification createNotification(Network.GetCoalescedNotificationsResponse data) {
        Data.CoalescedNotification single = findSinglePushNotification(data);
        // A lone push item gets its own message and snippet; otherwise the summary counts the push
        // total, not the size of the notification list.
        return single != null ? createSingleNotification(single) : createCoalescedNotification(data.getTotalPush());
    }

    private void debug(String message) {
        Log.d(TAG, message + " [" + mAccount.name + "]");
    }

    private void logBlockedAccounts() {
        Log.v(TAG, "Blocked accounts: " + sBlocked);
    }

    // Returns the only push notification, or null if there are none or more than one.
    private static Data.CoalescedNotification findSinglePushNotification(Network.GetCoalescedNotificationsResponse data) {
        Data.CoalescedNotification pushNotification = null;
        for (Data.CoalescedNotification notification : data.getNotificationList()) {
            if (isPush(notification)) {
                if (pushNotification != null) {
                    return null;
                }
                pushNotification = notification;
            }
        }
        return pushNotification;
    }

    private Notification createSingleNotification(Data.CoalescedNotification notification) {
        CharSequence tickerText = notification.getDisplayMessage();
        Notification note = new Notification(NOTIFICATION_ICON, tickerText, System.currentTimeMillis());
        // The display message serves as both the ticker and the title, with the activity snippet
        // as body text.
        note.setLatestEventInfo(mAppContext, notification.getDisplayMessage(), notification.getActivitySnippet(), newViewIntent(notification));
        return note;
    }

    private Notification createCoalescedNotification(int totalUnread) {
        CharSequence tickerText = getCoalescedNotificationTickerText(totalUnread);
        Notification note = new Notification(NOTIFICATION_ICON, tickerText, System.currentTimeMillis());
        CharSequence contentTitle = getCoalescedNotificationContentTitle(totalUnread);
        CharSequence contentText = getCoalescedNotificationContentText(totalUnread);
        Intent intent = newViewAllIntent();
        // prepareIntent must run before wrapping, since the pending intent holds the intent as it
        // is at that point.
        prepareIntent(intent);
        note.setLatestEventInfo(mAppContext, contentTitle, contentText, newPendingActivity(intent));
        return note;
    }

    private String getCoalescedNotificationTickerText(int totalUnread) {
        return this.mRes.getQuantityString(R.plurals.notifications_ticker_text, totalUnread);
    }

    private String getCoalescedNotificationContentTitle(int totalUnread) {
        return this.mRes.getQuantityString(R.plurals.notifications_content_title, totalUnread);
    }

    private String getCoalescedNotificationContentText(int totalUnread) {
        // The count picks the plural form and also fills a format argument after the account name;
        // e.g. 4 gives the "other" form with arguments (account name, 4).
        return this.mRes.getQuantityString(R.plurals.notifications_content_text, totalUnread, new Object[]{this.mAccount.name, Integer.valueOf(totalUnread)});
    }

    // Restricts the intent to this package and starts it in a new task, clearing activities above it.
    private void prepareIntent(Intent intent) {
        intent.setPackage(this.mContext.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Falls back to the account's full list when no item-specific intent exists or no activity
     * resolves it. Otherwise the item intent is nested in a VIEW_AND_MARK_READ broadcast, so
     * NotificationLauncher can start it and then mark the item read.
     */
    private PendingIntent newViewIntent(Data.CoalescedNotification notification) {
        PendingIntent newPendingActivity;
        Intent intent = newViewNotificationIntent(notification);
        if (intent == null || !hasActivity(intent)) {
            intent = newViewAllIntent();
            prepareIntent(intent);
            newPendingActivity = newPendingActivity(intent);
        } else {
            prepareIntent(intent);
            Intent mark = new Intent("com.google.circles.notifications.intent.action.VIEW_AND_MARK_READ");
            // Restricting the broadcast to this package means only receivers here get the nested
            // intent.
            mark.setPackage(this.mContext.getPackageName());
            mark.putExtra("com.google.circles.notifications.intent.extra.INTENT", intent);
            newPendingActivity = newPendingBroadcast(mark);
        }
        return newPendingActivity;
    }

    private Intent newViewNotificationIntent(Data.CoalescedNotification notification) {
        // The account is parsed back out of the content URI rather than taken from mAccount.
        return NotificationListAdapter.newViewIntent(this.mContext, NotificationsContract.getAccount(this.mContentUri), notification);
    }

    private boolean hasActivity(Intent intent) {
        return intent.resolveActivity(this.mContext.getPackageManager()) != null;
    }

    private Intent newViewAllIntent() {
        Intent intent = new Intent("android.intent.action.VIEW", this.mContentUri);
        Accounts.addAccountToIntent(this.mAccount, intent);
        return intent;
    }

    private PendingIntent newPendingActivity(Intent intent) {
        // Flags 0 with a fresh request code means each call normally yields a separate
        // PendingIntent rather than reusing an earlier one.
        return PendingIntent.getActivity(this.mContext, newRequestCode(), intent, 0);
    }

    private PendingIntent newPendingBroadcast(Intent intent) {
        return PendingIntent.getBroadcast(this.mContext, newRequestCode(), intent, 0);
    }

    private static Set<Account> newSynchronizedSet() {
        return Collections.synchronizedSet(new HashSet<Account>());
    }

    // Time-based request code so each pending intent is distinct.
    private static int newRequestCode() {
        // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
        // negative; two calls in the same millisecond get the same code.
        return (int) System.currentTimeMillis();
    }

    /**
     * An item counts as push only if the field is present and true; an unset field means not push.
     */
    private static boolean isPush(Data.CoalescedNotification notification) {
        return notification.hasPushEnabled() && notification.getPushEnabled();
    }
}
