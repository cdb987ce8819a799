package com.google.android.apps.circles.notifications.syncadapter;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/**
 * The contract of the device's subscribed-feeds provider, in which a sync adapter records the
 * server feeds whose changes should start a sync of its authority for an account.
 */
final class SubscribedFeeds {

    private SubscribedFeeds() {
    }

    /** The feeds table: one row per account, authority and feed. */
    static final class Feeds {
        static final Uri CONTENT_URI = Uri.parse("content://subscribedfeeds/feeds");

        private Feeds() {
        }
    }

    /** Subscribes the account to the feed for the authority; the service names the feed's server. */
    static Uri addFeed(ContentResolver resolver, String feed, Account account, String authority,
            String service) {
        ContentValues values = new ContentValues();
        values.put("feed", feed);
        values.put("_sync_account", account.name);
        values.put("_sync_account_type", account.type);
        values.put("authority", authority);
        values.put("service", service);
        return resolver.insert(Feeds.CONTENT_URI, values);
    }

    /** Drops every feed of the account for the authority. */
    static int deleteFeeds(ContentResolver resolver, Account account, String authority) {
        return resolver.delete(Feeds.CONTENT_URI,
                "_sync_account = ? AND _sync_account_type = ? AND authority = ?",
                new String[] {account.name, account.type, authority});
    }
}
