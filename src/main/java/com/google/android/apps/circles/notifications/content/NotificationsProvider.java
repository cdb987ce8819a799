/*
 * Serves cached notification lists per account and locale, keeping each list on disk through a
 * MessageFile and caching those files in memory. A query returns a BundleCursor whose extras hold
 * the data: either a whole list or one notification looked up by id. When no list is stored yet,
 * the query returns an empty one and asks for a manual sync. The "sync" call does several things
 * in order: it sends any unsent last-read time, turns on push if needed, and fetches a fresh list.
 * It keeps local read flags on that list, stores it, and notifies listeners. An update with
 * read=true marks one notification, or all of them, as read in the stored copy of every available
 * locale. attachInfo must run before query, getType or update, because it builds the URI matcher.
 */
package com.google.android.apps.circles.notifications.content;

import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;

import com.google.android.apps.circles.compatibility.CallableContentProvider;
import com.google.android.apps.circles.compatibility.CallableProvider;
import com.google.android.apps.circles.io.MessageFile;
import com.google.android.apps.circles.notifications.R;
import com.google.android.apps.circles.notifications.net.NotificationsClient;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;
import com.google.android.apps.circles.webupdates.ResponseException;
import com.google.android.apps.plus.content.BundleCursor;
import com.google.android.apps.plus.content.ContentExtras;
import com.google.wireless.tacotruck.proto.Data.CoalescedNotification;
import com.google.wireless.tacotruck.proto.Network.GetCoalescedNotificationsResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class NotificationsProvider extends ContentProvider implements
        CallableContentProvider, ContentExtras {

    private static final String TAG = "NotificationsProvider";

    /**
     * Files are laid out as files/notifications_v2/<account name>/<locale>/data.
     */
    private static final String PATH_NOTIFICATIONS = "notifications_v2";
    private static final String PATH_DATA = "data";

    /**
     * Match codes returned by mMatcher: the list URI, or a single notification addressed by its id
     * segment.
     */
    private static final int NOTIFICATIONS = 1;
    private static final int NOTIFICATION_ID = 2;

    /**
     * Stays null until attachInfo runs, so routing depends on that call.
     */
    private UriMatcher mMatcher;

    /**
     * Holds one MessageFile per account and locale pair, created lazily and then reused. Every
     * access synchronizes on this map.
     */
    private HashMap<Pair<Account, Locale>, MessageFile<GetCoalescedNotificationsResponse>>
            mNotificationStore;

    @Override
    public boolean onCreate() {
        mNotificationStore = new HashMap<Pair<Account, Locale>,
                                         MessageFile<GetCoalescedNotificationsResponse>>();
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);  // sets up Context

        // NO_MATCH makes any other path return -1, which query, getType and update treat as
        // unsupported.
        mMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mMatcher.addURI(info.authority, "notifications",
                NOTIFICATIONS);
        // Matches one path segment, so .../notifications/abc later yields the id "abc" from
        // getLastPathSegment.
        mMatcher.addURI(info.authority, "notifications/*",
                NOTIFICATION_ID);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {

        // The call-style cursor is tried first, and the bundle lookup runs only when it gives
        // null. An unmatched URI ends with a null cursor.
        Cursor cursor = null;
        if (cursor == null) {
            cursor = queryCall(uri);
        }
        if (cursor == null) {
            cursor = queryBundle(uri);
        }
        return cursor;
    }

    private Cursor queryCall(Uri uri) {
        return CallableProvider.cursor(this, uri);
    }

    /**
     * Packs the result into Bundle extras rather than rows; the BundleCursor wrapper carries them
     * to the caller.
     */
    private Cursor queryBundle(Uri uri) {
        Bundle bundle = new Bundle();

        Account account = NotificationsContract.getAccount(uri);
        Locale locale = NotificationsContract.getLocale(uri);
        bundle.putParcelable("com.google.plus.content.cursor.extra.ACCOUNT", account);

        switch (mMatcher.match(uri)) {
        case NOTIFICATIONS:
            GetCoalescedNotificationsResponse notifications = getNotifications(account, locale);
            // A null read means nothing is stored for this pair. The caller gets an empty list
            // with zero unread, and a sync is requested so data arrives later.
            if (notifications == null) {
                notifications = createEmptyCoalescedNotificationsResponse();
                NotificationsContract.Notifications.requestManualSync(uri, -1);
            }
            bundle.putSerializable("com.google.plus.content.cursor.extra.DATA", notifications);
            // MORE is true only when the stored server response carries a continuation token. The
            // empty placeholder never sets one.
            bundle.putBoolean("com.google.plus.content.cursor.extra.MORE",
                    notifications.hasContinuationToken());
            break;
        case NOTIFICATION_ID:
            String id = uri.getLastPathSegment();
            CoalescedNotification notification = findNotificationById(account, locale, id);
            if (notification != null) {
                bundle.putSerializable("com.google.plus.content.cursor.extra.DATA", notification);
            } else {
                bundle.putSerializable("com.google.plus.content.cursor.extra.ERROR",
                        new FileNotFoundException(id));
            }
            break;
        default:
            // not matched
            return null;
        }

        // Set for both match cases, so cursor clients can watch AUTHORITY_URI for changes.
        bundle.putParcelable("com.google.plus.content.cursor.extra.NOTIFICATION_URI",
                NotificationsContract.AUTHORITY_URI);
        return new BundleCursor(bundle);
    }

    private File getNotificationsDir() {
        return new File(getContext().getFilesDir(), PATH_NOTIFICATIONS);
    }

    /**
     * Uses Locale.toString as the directory name; for example, Locale.US gives "en_US".
     */
    private String pathForLocale(Locale locale) {
        return locale.toString();
    }

    /**
     * Builds the data file path and requires its canonical form to stay inside the notifications
     * directory. An account name such as "../x" resolves outside that directory and raises
     * IllegalArgumentException. The trailing separator on base keeps a sibling such as
     * "notifications_v2x" from passing the prefix test. An IOException during canonicalization is
     * turned into the same exception.
     */
    private File fileForPair(Pair<Account, Locale> lookup) {
        File notificationsDir = getNotificationsDir();
        File accountDir = new File(notificationsDir, lookup.first.name);
        File localeDir = new File(accountDir, pathForLocale(lookup.second));
        File file = new File(localeDir, PATH_DATA);
        try {
            String base = notificationsDir.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(base)) {
                throw new IllegalArgumentException("Invalid account or locale");
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid account or locale", e);
        }
        return file;
    }

    private MessageFile<GetCoalescedNotificationsResponse> getMessageFile(Account account,
            Locale locale) {
        Pair<Account, Locale> lookup = Pair.create(account, locale);
        // Locking the map makes the lookup and insert happen as one step. Concurrent callers for
        // the same pair then share a single MessageFile.
        synchronized (mNotificationStore) {
            MessageFile<GetCoalescedNotificationsResponse> file = mNotificationStore.get(lookup);
            if (file == null) {
                File fileForPair = fileForPair(lookup);
                file = new MessageFile<GetCoalescedNotificationsResponse>(fileForPair,
                        GetCoalescedNotificationsResponse.newBuilder());
                // Callers treat a null from read() as no stored data. These options are applied
                // once, when the shared instance is created.
                file.setCacheEnabled(true);
                file.setIgnoreFailures(true);
                file.setNullToEmpty(false);
                mNotificationStore.put(lookup, file);
            }
            return file;
        }
    }

    private GetCoalescedNotificationsResponse getNotifications(Account account, Locale locale) {
        MessageFile<GetCoalescedNotificationsResponse> file = getMessageFile(account, locale);
        return file.read();
    }

    private void putNotifications(Account account, Locale locale,
            GetCoalescedNotificationsResponse notifications) {
        MessageFile<GetCoalescedNotificationsResponse> file = getMessageFile(account, locale);
        file.write(notifications);
    }

    /**
     * Scans the stored list in a straight line. It returns null when nothing is stored or no id
     * matches. id must be non-null because equals is called on it.
     */
    private CoalescedNotification findNotificationById(Account account, Locale locale, String id) {
        GetCoalescedNotificationsResponse notifications = getNotifications(account, locale);
        if (notifications != null) {
            for (CoalescedNotification notification : notifications.getNotificationList()) {
                if (id.equals(notification.getId())) {
                    return notification;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for URIs that match neither pattern.
     */
    @Override
    public String getType(Uri uri) {
        String type = null;
        switch (mMatcher.match(uri)) {
        case NOTIFICATIONS:
            type = "vnd.google.circles.object/notification-list";
            break;
        case NOTIFICATION_ID:
            type = "vnd.google.circles.object/notification";
            break;
        }
        return type;
    }

    @Override
    public Bundle call(String method, String account, Bundle extras) {
        Bundle response = null;
        if ("sync".equals(method)) {
            // the account is sent via the 'arg' field
            Account acct = new Account(account, "com.google");
            sync(acct, extras);
            response = Bundle.EMPTY;
        }
        return response;
    }

    /**
     * Each of the two server-setting steps logs a ResponseException and moves on. Any other
     * Throwable aborts the whole sync, logs it and returns false, and the stored list is then left
     * unchanged.
     */
    private boolean sync(Account account, Bundle arguments) {
        final Context context = getContext();
        try {
            Locale locale = NotificationsContract.getLocale(arguments);
            NotificationsClient api = new NotificationsClient(context, account, locale);

            // resend the last read timestamp to the server
            Timestamps timestamps = Timestamps.get(context, account);
            // The flag is set only after the server call succeeds, so a failed send is retried on
            // the next sync.
            if (!timestamps.isLastReadTimeSynchronized()) {
                try {
                    api.setLastReadTime(timestamps.getLastReadTime());
                    timestamps.markLastReadTimeSynchronized();
                } catch (ResponseException e) {
                    Log.e(TAG, "Setting last read timestamp failed", e);
                }
            }

            // enable push notifications if necessary
            if (shouldEnablePush()) {
                try {
                    api.enablePush();
                    markPushSynchronized();
                } catch (ResponseException e) {
                    Log.e(TAG, "Enabling push notifications failed", e);
                }
            }

            // update local store
            int limit = arguments.getInt(
                    "com.google.circles.notifications.sync.extra.NOTIFICATION_COUNT", -1);
            GetCoalescedNotificationsResponse stored = getNotifications(account, locale);

            // mark as 'read' those notifications stored locally that are marked as 'read'
            Set<String> readNotifications = new HashSet<String>();
            if (stored != null) {
                for (CoalescedNotification notification : stored.getNotificationList()) {
                    if (notification.getRead()) {
                        readNotifications.add(notification.getId());
                    }
                }
            }

            GetCoalescedNotificationsResponse response;
            if (limit != -1) {
                response = api.get(limit);
            } else {
                response = api.get();
            }
            response = markRead(response, readNotifications);
            putNotifications(account, locale, response);

            // Listeners are told the data changed, with syncToNetwork false.
            notifyChange(account, false);
            return true;
        } catch (Throwable t) {
            Log.e(TAG, "Sync failed", t);
            return false;
        }
    }

    /**
     * Marks matching notifications as read and clears their push flag, where a null whitelist
     * matches every notification. When nothing changes, it returns the very same instance, and
     * callers compare by reference to decide whether to write. With a null whitelist both totals
     * become 0. Otherwise each total drops by its count, floored at 0. For example, a totalUnread
     * of 5 with two newly read gives 3, while 1 with two newly read gives 0.
     */
    private static GetCoalescedNotificationsResponse markRead(
            GetCoalescedNotificationsResponse response, Collection<String> whitelist) {
        int notificationsMarkedRead = 0;
        int notificationsMarkedPushed = 0;
        GetCoalescedNotificationsResponse.Builder builder = response.toBuilder();
        for (int i = 0; i < builder.getNotificationCount(); i++) {
            // Reads from the original response; index i lines up with the builder because the list
            // length never changes.
            CoalescedNotification notification = response.getNotification(i);
            if (whitelist == null || whitelist.contains(notification.getId())) {
                CoalescedNotification.Builder notificationBuilder = notification.toBuilder();
                if (!notification.getRead()) {
                    notificationBuilder.setRead(true);
                    notificationsMarkedRead++;
                }
                if (notification.getPushEnabled()) {
                    notificationBuilder.setPushEnabled(false);
                    notificationsMarkedPushed++;
                }
                // Replaces the entry in place, so the order of notifications is kept.
                builder.setNotification(i, notificationBuilder);
            }
        }

        if (notificationsMarkedRead == 0 && notificationsMarkedPushed == 0) {
            return response; // just return the original response if nothing changed
        }

        int totalUnread = whitelist == null ? 0 : Math.max(0, builder.getTotalUnread() -
                notificationsMarkedRead);
        int totalPush = whitelist == null ? 0 : Math.max(0, builder.getTotalPush() -
                notificationsMarkedPushed);
        return builder.setTotalUnread(totalUnread).setTotalPush(totalPush).build();
    }

    /**
     * Push is enabled only when the user preference is on and not yet marked synchronized. Both
     * keys and their defaults come from resources.
     */
    private boolean shouldEnablePush() {
        Context context = getContext();
        Resources resources = context.getResources();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean enabled = prefs.getBoolean(
                resources.getString(R.string.notifications_preference_enabled_key),
                resources.getBoolean(R.bool.notifications_preference_enabled_default_value));
        boolean synced = prefs.getBoolean(
                resources.getString(R.string.notifications_preference_enabled_synchronized),
                resources.getBoolean(
                        R.bool.notifications_preference_enabled_synchronized_default_value));
        return enabled && !synced;
    }

    /**
     * Sets the same synchronized key that shouldEnablePush reads, so later syncs skip enablePush.
     * The commit result is returned, but sync ignores it.
     */
    private boolean markPushSynchronized() {
        Log.i(TAG, "Updated server notification preferences");
        Context context = getContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        String sync = context.getString(R.string.notifications_preference_enabled_synchronized);
        return editor.putBoolean(sync, true).commit();
    }

    /**
     * Insert and delete are not supported; both only log and return null or 0.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        logUnsupportedOperation("insert", uri, values);
        return null; // return a uri to the inserted row
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        logUnsupportedOperation("delete", uri, null);
        return 0; // return number of rows deleted
    }

    /**
     * Only values whose "read" is Boolean.TRUE are acted on. The result is the number of
     * notifications newly marked read for the requested locale. A missing account, other values or
     * an unmatched URI all give 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int updates = 0;

        Account account = NotificationsContract.getAccount(uri);
        Locale locale = NotificationsContract.getLocale(uri);

        if (account == null) {
            Log.e(TAG, "Account not specified");
        } else if (!Boolean.TRUE.equals(values.get("read"))) {
            logUnsupportedOperation("update", uri, values);
        } else {
            switch (mMatcher.match(uri)) {
            case NOTIFICATIONS: updates = markAllRead(account, locale); break;
            case NOTIFICATION_ID:
                String id = uri.getLastPathSegment();
                updates = markRead(account, locale, id);
                break;
            }
        }

        return updates;
    }

    /**
     * Loops over Locale.getAvailableLocales, so the in-memory map gains a MessageFile for every
     * available locale. Missing data is logged only for the requested locale; other locales
     * without data are skipped silently.
     */
    private int markRead(Account account, Locale locale, String id) {
        int rowsMarkedAsRead = 0;
        // update notifications file for every stored locale,
        // but only notify the listeners of the given locale
        for (Locale other : Locale.getAvailableLocales()) {
            GetCoalescedNotificationsResponse response = getNotifications(account, other);
            if (response == null) {
                if (locale.equals(other)) {
                    Log.e(TAG, "Cannot mark notification as 'read' because data model is empty");
                }
            } else {
                Set<String> identifiers = Collections.singleton(id);
                GetCoalescedNotificationsResponse toBeUpdated = markRead(response, identifiers);
                if (response != toBeUpdated) {
                    putNotifications(account, other, toBeUpdated);
                    if (locale.equals(other)) {
                        // Counts rows as the drop in totalUnread; for example, 4 before and 3
                        // after gives 1. It gives 0 when only the push flag was cleared.
                        rowsMarkedAsRead =
                                response.getTotalUnread() - toBeUpdated.getTotalUnread();
                        boolean syncToNetwork = false;
                        // The last-read time is recorded only once no unread notifications remain,
                        // using the list's latest notification time.
                        if (toBeUpdated.getTotalUnread() == 0) {
                            syncToNetwork = setLastReadTime(account,
                                    response.getLatestNotificationTime());
                        }
                        // syncToNetwork is true only when Timestamps actually stored a new value.
                        // An equal value returns false there, and so does a failed commit.
                        notifyChange(account, syncToNetwork);
                    }
                }
            }
        }
        return rowsMarkedAsRead;
    }

    private int markAllRead(Account account, Locale locale) {
        int rowsMarkedAsRead = 0;
        // update notifications file for every stored locale,
        // but only notify the listeners of the given locale
        for (Locale other : Locale.getAvailableLocales()) {
            GetCoalescedNotificationsResponse response = getNotifications(account, other);
            if (response == null) {
                if (locale.equals(other)) {
                    // must have been sync'ed before
                    Log.e(TAG, "Cannot mark notifications as 'read' because data model is empty");
                }
            } else {
                // A null whitelist marks every notification, and both totals are set to 0.
                GetCoalescedNotificationsResponse toBeUpdated = markRead(response, null);

                if (response != toBeUpdated) {
                    putNotifications(account, other, toBeUpdated);

                    if (locale.equals(other)) {
                        // Unlike the single-id path, this records the last-read time whenever the
                        // list changed.
                        boolean syncToNetwork = setLastReadTime(account,
                                response.getLatestNotificationTime());
                        notifyChange(account, syncToNetwork);

                        // Because the updated total is 0, this equals the previous totalUnread.
                        rowsMarkedAsRead =
                            response.getTotalUnread() - toBeUpdated.getTotalUnread();
                    }
                }
            }
        }
        return rowsMarkedAsRead;
    }

    /**
     * Notifies content observers on the account's URI, passing the network-sync flag through. It
     * also broadcasts CONTENT_CHANGED with the account as an extra.
     */
    private void notifyChange(Account account, boolean syncToNetwork) {
        Context context = getContext();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = NotificationsContract.notificationUri(account);
        resolver.notifyChange(uri, null, syncToNetwork);

        Intent intent = new Intent(
                "com.google.circles.notifications.intent.action.CONTENT_CHANGED");
        intent.putExtra("com.google.circles.notifications.intent.extra.ACCOUNT", account);
        context.sendBroadcast(intent);
    }

    /**
     * Returns false when the stored string equals Double.toString of the new value. Otherwise it
     * stores the value, clears the synchronized flag so the next sync sends it, and returns the
     * commit result.
     */
    private boolean setLastReadTime(Account account, double timestamp) {
        Context context = getContext();
        Timestamps timestamps = Timestamps.get(context, account);
        return timestamps.setLastReadTime(timestamp);
    }

    /**
     * The URI and values go into the message only when DEBUG logging is enabled for TAG. Both
     * branches log at error level.
     */
    private static void logUnsupportedOperation(String method, Uri uri, ContentValues values) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            if (values != null) {
                Log.e(TAG, "Unsupported operation: " + method + "(" + uri + ", " + values + ")");
            } else {
                Log.e(TAG, "Unsupported operation: " + method + "(" + uri + ")");
            }
        } else {
            Log.e(TAG, "Unsupported operation");
        }
    }

    /**
     * Gives a list with no notifications and zero unread. Its continuation token is unset, so MORE
     * reports false.
     */
    private static GetCoalescedNotificationsResponse createEmptyCoalescedNotificationsResponse() {
        return GetCoalescedNotificationsResponse.newBuilder().setTotalUnread(0).build();
    }

}
