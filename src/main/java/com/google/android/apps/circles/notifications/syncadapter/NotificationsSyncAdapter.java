/*
 * Runs the notifications sync only for the device's default account. For that account it hands the
 * data sync to NotificationsContract.sync, then turns automatic sync on when the user's
 * notifications preference allows it. It then brings this account's subscribed-feed rows for the
 * authority in line with whether sync is enabled: it adds FEED when missing, prunes other feeds
 * when FEED is present, or drops every feed when sync is off. Any other account only gets a debug
 * log line.
 */
package com.google.android.apps.circles.notifications.syncadapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SyncResult;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.notifications.R;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;

class NotificationsSyncAdapter extends AbstractThreadedSyncAdapter {
    private static final String TAG = "NotificationsSyncAdapter";

    private static final String SERVICE = "webupdates";
    private static final String AUTHORITY = NotificationsContract.AUTHORITY;
    /**
     * FEED is the one feed URL kept subscribed. The authority is URI-encoded into its query, and
     * the same string is used for addFeed and for the feed column comparisons in isSubscribed and
     * cleanup.
     */
    private static final String FEED = "https://m.google.com/app/feed/notifications?authority="
            + Uri.encode(AUTHORITY);

    public NotificationsSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    private ContentResolver getContentResolver() {
        Context context = getContext();
        return context.getContentResolver();
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
            ContentProviderClient provider, SyncResult syncResult) {
        Account defaultAccount = Accounts.getDefaultAccount(getContext());
        // When no default account is set, equals(null) is false, so every sync is dropped and the
        // log reports "not set".
        if (account.equals(defaultAccount)) {
            NotificationsContract.sync(getContentResolver(), account, extras);
            updateSyncSettings(account);
            updateSubscribedFeeds(account);
        } else {
            Log.d(TAG, new StringBuilder()
                .append("Sync notification dropped for account ")
                .append(account.name).append(" default is ")
                .append(defaultAccount == null ? "not set" : defaultAccount.name)
                .toString());
        }
    }

    private void updateSyncSettings(Account account) {
        // This only ever switches auto-sync on; a false preference leaves the current sync setting
        // unchanged.
        if (getNotificationsPreference(account)) {
            NotificationsContract.Notifications.setSyncAutomatically(account, true);
        }
    }

    private boolean getNotificationsPreference(Account account) {
        Context context = getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        Resources res = context.getResources();
        String key = res.getString(R.string.notifications_preference_enabled_key);
        // The resource default is returned when the user has never stored a value for the key.
        boolean defValue = res.getBoolean(R.bool.notifications_preference_enabled_default_value);

        return preferences.getBoolean(key, defValue);
    }

    private void updateSubscribedFeeds(Account account) {
        // Subscription repair happens in at most one branch per sync: a missing FEED is only
        // added, and stale feeds are only pruned on a later sync once FEED already exists.
        if (isSyncEnabled(account)) {
            if (!isSubscribed(account)) {
                subscribe(account);
            } else {
                cleanup(account);
            }
        } else {
            unsubscribe(account);
        }
    }

    private boolean isSyncEnabled(Account account) {
        // Both the device-wide master switch and this account's switch for AUTHORITY must be on;
        // either one off leads to unsubscribing.
        return ContentResolver.getMasterSyncAutomatically()
                && ContentResolver.getSyncAutomatically(account, AUTHORITY);
    }

    // return true if subscribed to FEED
    private boolean isSubscribed(Account account) {
        ContentResolver resolver = getContentResolver();
        Uri uri = SubscribedFeeds.Feeds.CONTENT_URI;
        String[] projection = new String[] { "_id" };
        String selection = "authority = ? AND feed = ? AND _sync_account = ? AND _sync_account_type = ?";
        String[] selectionArgs = new String[] { AUTHORITY, FEED, account.name, account.type };
        String orderBy = null;

        Cursor c = resolver.query(uri, projection, selection, selectionArgs, orderBy);
        try {
            // moveToFirst is true as soon as at least one row matches all four columns, so
            // duplicate rows still count as subscribed.
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    // subscribe to FEED
    private void subscribe(Account account) {
        SubscribedFeeds.addFeed(getContentResolver(), FEED, account, AUTHORITY, SERVICE);
        Log.i(TAG, "Subscribed to " + FEED);
    }

    // unsubscribe to all feeds in AUTHORITY
    private void unsubscribe(Account account) {
        SubscribedFeeds.deleteFeeds(getContentResolver(), account, AUTHORITY);
    }

    // cleanup feeds from this AUTHORITY that are not FEED
    private void cleanup(Account account) {
        ContentResolver resolver = getContentResolver();
        Uri uri = SubscribedFeeds.Feeds.CONTENT_URI;
        // The "feed != ?" clause deletes every other feed row this account has under AUTHORITY
        // while keeping FEED, for example rows left from a different feed URL.
        String selection = "authority = ? AND feed != ? AND _sync_account = ? AND _sync_account_type = ?";
        String[] selectionArgs = new String[] { AUTHORITY, FEED, account.name, account.type };

        int n = resolver.delete(uri, selection, selectionArgs);
        // delete returns the number of removed rows, so nothing is logged when no stale feeds
        // existed.
        if (n != 0) {
            Log.i(TAG, String.format("Cleaned-up %d subscribed feeds", n));
        }
    }
}
