package com.google.android.apps.circles.notifications.provider;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SyncStatusObserver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.circles.compatibility.CallableProvider;
import com.google.wireless.tacotruck.proto.Data;

import java.util.Locale;

/**
 * Contract class for retrieving notifications from the server.
 */
public final class NotificationsContract {

    /**
     * Account type for accounts.
     */
    public static final String ACCOUNT_TYPE = "com.google";

    /**
     * Authority of the content provider. This is derived from the package part of the
     * READ_NOTIFICATIONS permission name.
     */
    public static final String AUTHORITY =
            extractAuthority("com.google.plus.notifications.READ_NOTIFICATIONS");

    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    public static final String AUTH_TOKEN_TYPE = "webupdates";

    // Account features required by this authenticator.
    public static final String[] ACCOUNT_FEATURES = null;

    static final String PARAM_ACCOUNT = "account";

    static final String PARAM_LOCALE = "locale";

    public static final String METHOD_SYNC = "sync";

    // Number of notifications to synchronize
    public static final String SYNC_EXTRA_NOTIFICATION_COUNT =
            "com.google.circles.notifications.sync"
            + ".extra.NOTIFICATION_COUNT";

    public static final String SYNC_EXTRA_NOTIFICATION_LOCALE =
            "com.google.circles.notifications.sync"
            + ".extra.NOTIFICATION_LOCALE";

    /** Observable for {@link SyncStatusObserver}s */
    private static final SyncStatusObservable sSyncStatusObservable = new SyncStatusObservable();

    public static void sync(ContentResolver cr, Account account, Bundle extras) {
        CallableProvider.call(cr, NotificationsContract.AUTHORITY_URI, METHOD_SYNC, account.name,
                extras);
    }

    /**
     * Drops the last dotted segment, so "com.google.plus.notifications.READ_NOTIFICATIONS" gives
     * "com.google.plus.notifications"; a string without a dot would make substring throw.
     */
    private static String extractAuthority(String permission) {
        int lastDot = permission.lastIndexOf('.');
        return permission.substring(0, lastDot);
    }

    /**
     * The account travels as a query parameter, which getAccount reads back.
     */
    static Uri setAccount(Uri uri, Account account) {
        return uri
                .buildUpon()
                .appendQueryParameter(NotificationsContract.PARAM_ACCOUNT, account.name)
                .build();

    }

    /**
     * Retrieves the account from a 'content://' URI.
     * 
     * @param uri the URI
     * @throws IllegalArgumentException if no account name was found in the URI
     */
    public static Account getAccount(Uri uri) {
        // Only a missing parameter is rejected; an empty name still produces an Account.
        String name = uri.getQueryParameter(NotificationsContract.PARAM_ACCOUNT);
        if (name == null) {
            throw new IllegalArgumentException("Account name is not set: " + name);
        }

        return new Account(name, ACCOUNT_TYPE);
    }

    /**
     * Returns the available locale whose toString matches exactly, such as "en_US"; an empty, null
     * or unknown string falls back to the default locale, so the result is never null.
     */
    public static Locale createLocale(String localeString) {
        Locale locale = null;
        if (!TextUtils.isEmpty(localeString)) {
            // check we support this locale
            boolean found = false;
            Locale[] locales = Locale.getAvailableLocales();
            for (Locale l : locales) {
                if (localeString.equals(l.toString())) {
                    locale = l;
                    found = true;
                    break;
                }
            }
            if (!found) {
                // if not found, use the default locale
                locale = Locale.getDefault();
            }
        } else {
            locale = Locale.getDefault();
        }
        return locale;

    }

    public static Locale getLocale(Uri uri) {
        String localeString = uri.getQueryParameter(NotificationsContract.PARAM_LOCALE);
        return createLocale(localeString);
    }

    public static Locale getLocale(Bundle extras) {
        String localeString = extras.getString(NotificationsContract.SYNC_EXTRA_NOTIFICATION_LOCALE);
        return createLocale(localeString);
    }

    /**
     * A null locale is stored as the default locale's string so readers always find a value.
     */
    public static Uri addLocale(Uri uri, Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return uri.buildUpon()
                .appendQueryParameter(NotificationsContract.PARAM_LOCALE, locale.toString())
                .build();
    }

    public static void addLocale(Bundle extras, Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        extras.putString(NotificationsContract.SYNC_EXTRA_NOTIFICATION_LOCALE, locale.toString());
    }

    public static Uri notificationUri(Account account) {
        return setAccount(AUTHORITY_URI, account);
    }

    /**
     * Returns whether the account is being synced.
     */
    public static boolean isSynchronizing(Account account) {
        // Pending syncs count too, so this stays true between a request and its start.
        return ContentResolver.isSyncActive(account, AUTHORITY)
                || ContentResolver.isSyncPending(account, AUTHORITY);
    }

    /**
     * Registers a content observer on the modifications in the notifications.
     * 
     * @param cr Content resolver
     * @param observer {@link ContentObserver}
     */
    public static void registerContentObserver(ContentResolver cr, ContentObserver observer) {
        // Observes the whole authority including descendants, so changes to any notification URI
        // are reported.
        cr.registerContentObserver(AUTHORITY_URI, true, observer);
    }

    public static void unregisterContentObserver(ContentResolver cr, ContentObserver observer) {
        cr.unregisterContentObserver(observer);
    }

    /** Adds a new {@link SyncStatusObserver} to listen for sync status changes */
    public static void addSyncStatusObserver(SyncStatusObserver observer) {
        sSyncStatusObservable.registerObserver(observer);
    }

    /** Removes a {@link SyncStatusObserver} that listens for sync status changes */
    public static void removeSyncStatusObserver(SyncStatusObserver observer) {
        sSyncStatusObservable.unregisterObserver(observer);
    }

    /**
     * Intents related to notifications
     */
    public static final class Intents {

        /**
         * Intent action for a change of the notifications data.
         */
        public static final String ACTION_CONTENT_CHANGED =
                "com.google.circles.notifications.intent.action.CONTENT_CHANGED";

        public static final String EXTRA_ACCOUNT =
                "com.google.circles.notifications.intent.extra.ACCOUNT";

        /**
         * Intent action to view notifications and mark them read.
         */
        public static final String ACTION_VIEW_AND_MARK_READ =
                "com.google.circles.notifications.intent.action.VIEW_AND_MARK_READ";

        /**
         * Intent extra holding the notification.
         */
        public static final String EXTRA_NOTIFICATION =
                "com.google.circles.notifications.intent.extra.NOTIFICATION";

        /**
         * Intent extra holding an intent.
         */
        public static final String EXTRA_INTENT =
                "com.google.circles.notifications.intent.extra.INTENT";

        private static final String CATEGORY_TYPE_PREFIX =
                "com.google.circles.notifications.intent.category.TYPE_";

        private Intents() {
        }

        public static String getCategory(Data.CoalescedNotification.Type type) {
            return CATEGORY_TYPE_PREFIX + type.name();
        }

        /**
         * Returns whether the intent is referencing a list of notification
         */
        public static boolean isNotificationList(Context context, Intent intent) {
            return Notifications.CONTENT_TYPE.equals(intent.resolveType(context));
        }

        /**
         * Returns whether the intent is referencing a notification
         */
        public static boolean isNotification(Context context, Intent intent) {
            return Notifications.CONTENT_ITEM_TYPE.equals(intent.resolveType(context));
        }
    }

    /**
     * @see Data.CoalescedNotification
     */
    public static final class Notifications {

        public static final String CONTENT_ITEM_TYPE =
                "vnd.google.circles.object/notification";

        public static final String CONTENT_TYPE =
                "vnd.google.circles.object/notification-list";

        private static final Uri CONTENT_URI =
                Uri.withAppendedPath(AUTHORITY_URI, "notifications");

        /**
         * Whether the notification has been read.
         */
        public static final String READ = "read";

        private Notifications() {
        }

        public static Uri contentUri(Account account) {
            return setAccount(CONTENT_URI, account);
        }

        public static Uri itemUri(Account account, String notificationId) {
            return Uri.withAppendedPath(contentUri(account), Uri.encode(notificationId));
        }

        /**
         * Marks the notifications with {@link #READ} set to true.
         * 
         * @param cr {@link ContentResolver}
         * @param uri Can be a single notification or a list of notifications
         * @return whether any notification was updated
         */
        public static boolean markRead(ContentResolver cr, Uri uri) {
            // Marks read whatever rows the URI selects: one item URI marks one, a list URI marks
            // all for that account.
            ContentValues values = new ContentValues();
            values.put(READ, true);

            // a where clause is not be provided, meaning that all the
            // records matching the URI will be updated. This also mean that
            // any record not part of the URI will be ignored
            int updated = cr.update(uri, values, null, null);
            return updated != 0;
        }

        /**
         * Forces a synchronization of the notifications with the server.
         * 
         * @param uri The notification URI associated with the account to synchronize.
         * @param notificationCount number of notifications to synchronize
         */
        public static void requestManualSync(Uri uri, int notificationCount) {
            // Throws IllegalArgumentException if the URI carries no account parameter.
            Account account = NotificationsContract.getAccount(uri);
            Locale locale = NotificationsContract.getLocale(uri);

            // make syncable
            if (!isSyncable(account)) {
                setSyncable(account, true);
            }

            // build the request
            Bundle extras = new Bundle();

            // force a synchronization
            extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            // The sync adapter reads this count and the locale from the extras.
            extras.putInt(SYNC_EXTRA_NOTIFICATION_COUNT, notificationCount);
            addLocale(extras, locale);

            ContentResolver.requestSync(account, AUTHORITY, extras);
        }

        /**
         * Sets whether synchronization should be active for the given account and notifications.
         * Makes the account syncable first if it is not.
         * 
         * @throws NullPointerException if account is null.
         * @see {@link #setSyncable(Account, boolean)}
         */
        public static void setSyncAutomatically(Account account, boolean sync) {
            if (account == null) {
                throw new NullPointerException("Account is null");
            }

            if (!isSyncable(account)) {
                setSyncable(account, true);
            }

            ContentResolver.setSyncAutomatically(account, AUTHORITY, sync);
        }

        /**
         * Marks the provider as being syncable or not according to the argument.
         * 
         * @param account Circles account
         * @param sync <code>true</code> to mark the account as syncable, <code>false</code> to
         *            disable the synchronization.
         */
        private static void setSyncable(Account account, boolean sync) {
            // Sync state is stored as 1 or 0; isSyncable checks for exactly 1, so an unknown state
            // counts as not syncable.
            ContentResolver.setIsSyncable(account, AUTHORITY, sync ? 1 : 0);
        }

        /**
         * Whether the account is syncable; this does not take into account the account sync
         * settings, so the account might not be synced even though this method returns true.
         */
        private static boolean isSyncable(Account account) {
            return ContentResolver.getIsSyncable(account, AUTHORITY) == 1;
        }
    }
}
