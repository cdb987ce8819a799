package com.google.android.apps.circles.platform.provider;

import android.accounts.Account;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.BaseColumns;
import android.util.Log;

/**
 * Circles Platform API contract.
 *
 * <p>Provides a set of APIs for accessing Circles platform features.</p>
 */
public class PlatformContract {

    private static final String TAG = "PlatformContract";

    /**
     * Drops the last dot segment of the permission name, so the authority is
     * "com.google.plus.platform".
     */
    public static final String AUTHORITY = extractAuthority("com.google.plus.platform.READ_ADS");
    static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);
    static final String ACCOUNT_TYPE = "com.google";
    static final String PARAM_ACCOUNT = "account";

    private static String extractAuthority(String permission) {
        return permission.substring(0, permission.lastIndexOf('.'));
    }

    /**
     * The account travels as the "account" query parameter; getAccount reads it back with type
     * "com.google".
     */
    static Uri setAccount(Uri uri, Account account) {
        return uri.buildUpon().appendQueryParameter(PARAM_ACCOUNT, account.name).build();
    }

    public static Account getAccount(Uri uri) {
        String name = uri.getQueryParameter(PARAM_ACCOUNT);
        final Account account;
        if (name == null) {
            // The name is always null here, so the log line ends in "null"; callers must handle a
            // null Account.
            Log.w(TAG, "Account name is not set: " + name);
            account = null;
        } else {
            account = new Account(name, ACCOUNT_TYPE);
        }
        return account;
    }

    /**
     * The Tokens table contains information about various tokens that the Platform provides.
     */
    interface TokensColumns {
        /** The Doritos token used by Doubleclick ads */
        static final String DORITOS = "drt";
    }

    public static class Tokens implements BaseColumns, TokensColumns {
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd." + AUTHORITY + ".token";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd." + AUTHORITY + ".token";

        static Uri itemUri(Account account) {
            return setAccount(Uri.withAppendedPath(AUTHORITY_URI, "token"), account);
        }

        /**
         * Get the Doritos token used when fetching ads from Google Plus
         * <p>
         * Must not be called on the main thread.
         * </p>
         * @param contentResolver The content resolver to use for the provider query
         * @param account Google Plus account for which this query is issued
         * @return The Doritos token to use in the request for ads; <code>null</code> if <code>token</code> was not set
         * by the Platform
         */
        public static String getDoritos(ContentResolver contentResolver, Account account) {
            // Throws IllegalArgumentException on the main thread, because the provider query
            // blocks.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalArgumentException("This method must not be called on the main thread");
            }
            Uri uri = itemUri(account);
            String[] projection = {DORITOS};
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    // Throws if the provider returns a cursor without the "drt" column; a missing
                    // cursor, empty cursor or SQL NULL all give null.
                    int doritosColumn = cursor.getColumnIndexOrThrow(DORITOS);
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(doritosColumn)) {
                            return cursor.getString(doritosColumn);
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released on both the return path and on
                    // exceptions.
                    cursor.close();
                }
            }
            return null;
        }
    }

    /**
     * The Ads table houses advertisements
     */
    interface AdsColumns {
        /**
         * Whether the post has a +1; a non-zero value means true.
         */
        static final String HAS_PLUS1 = "has_plus1";
    }

    public static class Ads implements BaseColumns, AdsColumns {
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd." + AUTHORITY + ".ad";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd." + AUTHORITY + ".ad";

        static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "ads");

        static Uri contentUri(Account account) {
            return setAccount(CONTENT_URI, account);
        }

        /**
         * The activity ID is encoded as one path segment, so slashes or other reserved characters
         * in it cannot add further segments.
         */
        static Uri itemUri(Account account, String activityId) {
            return Uri.withAppendedPath(contentUri(account), Uri.encode(activityId));
        }

        /**
         * Returns the <code>has_plus1</code> value stored for the given activity (post).
         * <p>
         * If <code>hasPlus1</code> was not set by the Platform, then this function returns <code>null</code>
         * <p>
         * Must not be called on the main thread.
         *
         * @param contentResolver Content resolver to use for query
         * @param account Google Plus account issuing the query
         * @param activityId The activity ID under inquiry.
         * @return <code>null</code> if no value was found, otherwise whether the stored value is non-zero
         */
        public static Boolean hasPlus1(ContentResolver contentResolver, Account account, String activityId) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalArgumentException("This method must not be called on the main thread");
            }
            Uri uri = itemUri(account, activityId);
            String[] projection = {HAS_PLUS1};
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    // Same contract as getDoritos: null means no cursor, no row or a NULL value;
                    // any non-zero integer counts as true.
                    int plus1Column = cursor.getColumnIndexOrThrow(HAS_PLUS1);
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(plus1Column)) {
                            return cursor.getInt(plus1Column) != 0;
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
            return null;
        }
    }

    private PlatformContract() {
    }
}
