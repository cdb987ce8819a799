package com.google.android.apps.plus.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data for its screens and widgets: each URI reads a table (or view) of an account's
 * database, named by the "account" parameter of the URI. The data classes write the tables and
 * tell the URIs' observers of each change.
 */
public class EsProvider extends ContentProvider {

    private static final String AUTHORITY = "com.google.android.apps.plus.content.EsProvider";
    private static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    /** The provider's base URI with a closing separator, for the callers that add a path to it. */
    public static String getBaseUri(android.content.Context context) {
        return BASE_URI + "/";
    }

    /** The URI of the contacts, which observers of the people lists watch. */
    public static Uri getContactsUri(android.content.Context context) {
        return CONTACTS_URI;
    }

    /** The URI of the people queries, which observers of the people searches watch. */
    public static Uri getPeopleUri(android.content.Context context) {
        return PEOPLE_QUERY_URI;
    }

    /** The URI of the circles, which observers of the circle lists watch. */
    public static Uri getCirclesUri(android.content.Context context) {
        return CIRCLES_URI;
    }

    /** The URI of a circle's settings (volume, notifications), told of changes to them. */
    public static Uri circleDetailUri(android.content.Context context) {
        return CIRCLE_DETAIL_URI;
    }

    public static final Uri CIRCLE_DETAIL_URI = Uri.withAppendedPath(BASE_URI, "circles/detail");

    public static final Uri ACCOUNT_STATUS_URI = Uri.withAppendedPath(BASE_URI, "account_status");
    public static final Uri ACTIVITY_VIEW_BY_ACTIVITY_ID_URI =
            Uri.withAppendedPath(BASE_URI, "activity_view/activity");
    public static final Uri AD_PLUS_ONES_URI = Uri.withAppendedPath(BASE_URI, "ad_plus_ones");
    public static final Uri ALBUM_VIEW_BY_ALBUM_AND_OWNER_URI =
            Uri.withAppendedPath(BASE_URI, "photos/album_and_owner");
    public static final Uri AVATARS_URI = Uri.withAppendedPath(BASE_URI, "avatars");
    public static final Uri CIRCLES_URI = Uri.withAppendedPath(BASE_URI, "circles");
    public static final Uri COMMENTS_VIEW_BY_ACTIVITY_ID_URI =
            Uri.withAppendedPath(BASE_URI, "comments_view/activity");
    public static final Uri CONTACTS_URI = Uri.withAppendedPath(BASE_URI, "contacts");
    public static final Uri CONVERSATIONS_URI = Uri.withAppendedPath(BASE_URI, "conversations");
    public static final Uri EVENTS_ALL_URI = Uri.withAppendedPath(BASE_URI, "events");
    public static final Uri FAVICONS_URI = Uri.withAppendedPath(BASE_URI, "favicons");
    public static final Uri GUNS_URI = Uri.withAppendedPath(BASE_URI, "guns");
    public static final Uri MESSENGER_SUGGESTIONS_URI =
            Uri.withAppendedPath(BASE_URI, "messenger_suggestions");
    public static final Uri NOTIFICATIONS_URI = Uri.withAppendedPath(BASE_URI, "notifications");
    public static final Uri PHOTO_BY_NULL_CIRCLE_ID_URI =
            Uri.withAppendedPath(BASE_URI, "photos/null_circle");
    public static final Uri PHOTO_BY_PHOTO_ID_URI = Uri.withAppendedPath(BASE_URI, "photos/photo");
    public static final Uri PHOTO_BY_STREAM_ID_AND_OWNER_ID_URI =
            Uri.withAppendedPath(BASE_URI, "photos/stream_and_owner");
    public static final Uri PHOTO_COMMENTS_BY_PHOTO_ID_URI =
            Uri.withAppendedPath(BASE_URI, "photo_comments/photo");
    public static final Uri PHOTO_SHAPES_BY_PHOTO_ID_URI =
            Uri.withAppendedPath(BASE_URI, "photo_shapes/photo");
    public static final Uri SQUARES_URI = Uri.withAppendedPath(BASE_URI, "squares");

    /** Told of the changes of the photo tiles: "view" or "tile" and the id follow it. */
    static final Uri TILES_URI = Uri.withAppendedPath(BASE_URI, "tiles");
    private static final Uri STREAM_URI = Uri.withAppendedPath(BASE_URI, "stream");
    private static final Uri PARTICIPANTS_URI = Uri.withAppendedPath(BASE_URI, "participants");
    private static final Uri PLATFORM_AUDIENCE_URI =
            Uri.withAppendedPath(BASE_URI, "platform_audience");
    private static final Uri LOCATION_QUERY_URI =
            Uri.withAppendedPath(BASE_URI, "location_queries");
    private static final Uri CIRCLES_QUERY_URI = Uri.withAppendedPath(BASE_URI, "circles/query");
    private static final Uri PEOPLE_QUERY_URI = Uri.withAppendedPath(BASE_URI, "contacts/query");
    private static final Uri PLUS_PAGES_URI = Uri.withAppendedPath(BASE_URI, "plus_pages");

    /**
     * Each URI pattern, the table or view that it reads, and the columns that the pattern's
     * wildcards select, in their order; a column given as a clause ("... IS NULL") is added as
     * it is. A column of a "query" pattern selects the values that begin with the wildcard.
     */
    private static final String[][] ROUTES = {
            {"account_status", "account_status"},
            {"activity_view/activity/*", "activity_view", "activity_id"},
            {"ad_plus_ones", "ad_plus_ones"},
            {"ad_plus_ones/*", "ad_plus_ones", "share_token"},
            {"photos/album_and_owner/#/*", "photo_view", "album_id", "owner_id"},
            {"avatars", "avatars"},
            {"avatars/*", "avatars", "gaia_id"},
            {"circles", "circles_view"},
            {"comments_view/activity/*", "comments_view", "activity_id"},
            {"contacts", "contacts"},
            {"conversations", "conversations_view"},
            {"events", "events"},
            {"favicons", "favicons"},
            {"guns", "guns"},
            {"messenger_suggestions", "messenger_suggestions"},
            {"notifications", "notifications"},
            {"photos/null_circle", "photo_view", "circle_id IS NULL"},
            {"photos/photo/#", "photo_view", "photo_id"},
            {"photos/stream_and_owner/*/*", "photo_view", "stream_id", "owner_id"},
            {"photo_comments/photo/#", "photo_comment", "photo_id"},
            {"photo_shapes/photo/#", "photo_shape_view", "photo_id"},
            {"squares", "squares"},
            {"squares/*", "squares", "square_id"},
            {"stream/*", "activity_stream_view", "stream_key"},
            {"participants", "participants_view"},
            {"conversations/#/participants", "participants_view", "conversation_id"},
            {"conversations/#/messages", "messages_view", "conversation_id"},
            {"platform_audience/*", "platform_audience", "package_name"},
            {"location_queries/*", "location_queries", "key"},
            {"circles/query/*", "circles_view", "circle_name"},
            {"contacts/query/*", "contacts_query_view", "name"},
            {"plus_pages", "plus_pages"},
    };

    private static final UriMatcher sMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < ROUTES.length; i++) {
            sMatcher.addURI(AUTHORITY, ROUTES[i][0], i);
        }
    }

    public static Uri appendAccountParameter(Uri uri, EsAccount account) {
        return appendAccountParameter(uri.buildUpon(), account).build();
    }

    public static Uri.Builder appendAccountParameter(Uri.Builder builder, EsAccount account) {
        return builder.appendQueryParameter("account", account.getName());
    }

    /** The posts of a stream, known by its key. */
    public static Uri buildStreamUri(EsAccount account, String streamKey) {
        return appendAccountParameter(Uri.withAppendedPath(STREAM_URI, streamKey), account);
    }

    public static Uri buildParticipantsUri(EsAccount account) {
        return appendAccountParameter(PARTICIPANTS_URI, account);
    }

    public static Uri buildParticipantsUri(EsAccount account, long conversationRowId) {
        return appendAccountParameter(CONVERSATIONS_URI.buildUpon()
                .appendPath(Long.toString(conversationRowId)).appendPath("participants"), account)
                .build();
    }

    public static Uri buildMessagesUri(EsAccount account, long conversationRowId) {
        return appendAccountParameter(CONVERSATIONS_URI.buildUpon()
                .appendPath(Long.toString(conversationRowId)).appendPath("messages"), account)
                .build();
    }

    /** The audience last chosen in the app of the given package. */
    public static Uri buildPlatformAudienceUri(String packageName) {
        return Uri.withAppendedPath(PLATFORM_AUDIENCE_URI, packageName);
    }

    public static Uri buildLocationQueryUri(EsAccount account, String locationKey) {
        return appendAccountParameter(Uri.withAppendedPath(LOCATION_QUERY_URI, locationKey),
                account);
    }

    /** The circles whose names begin with the query, at most limit of them. */
    public static Uri buildCirclesQueryUri(EsAccount account, String query, int limit) {
        return appendAccountParameter(CIRCLES_QUERY_URI.buildUpon().appendPath(query)
                .appendQueryParameter("limit", Integer.toString(limit)), account).build();
    }

    /** The people whose names begin with the query, at most limit of them. */
    public static Uri buildPeopleQueryUri(EsAccount account, String query,
            boolean includePlusPages, boolean includePeopleInCircles, int limit) {
        return appendAccountParameter(PEOPLE_QUERY_URI.buildUpon().appendPath(query)
                .appendQueryParameter("plus_pages", Boolean.toString(includePlusPages))
                .appendQueryParameter("in_circles", Boolean.toString(includePeopleInCircles))
                .appendQueryParameter("limit", Integer.toString(limit)), account).build();
    }

    public static Uri buildPlusPagesUri(EsAccount account) {
        return appendAccountParameter(PLUS_PAGES_URI, account);
    }

    /** The +1s of the ad with the given share token. */
    public static Uri buildAdPlusOneUri(EsAccount account, String shareToken) {
        return appendAccountParameter(Uri.withAppendedPath(AD_PLUS_ONES_URI, shareToken),
                account);
    }

    /**
     * The system's language changed: the posts, comments and notifications of the active
     * account came from the server in the old language, so they are dropped and fetched again.
     */
    public static void localeChanged(android.content.Context context) {
        EsAccount account = EsAccountsData.getActiveAccount(context);
        if (account == null) {
            return;
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        db.beginTransaction();
        try {
            for (String table : new String[] {"activity_streams", "activities", "comments",
                    "notifications"}) {
                db.delete(table, null, null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        context.getContentResolver().notifyChange(BASE_URI, null);
    }

    /**
     * Drops the posts that no stream holds any more, with their comments; with force the
     * streams are emptied first, so every stored post goes.
     */
    public static void cleanupData(android.content.Context context, EsAccount account,
            boolean force) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        db.beginTransaction();
        try {
            if (force) {
                db.delete("activity_streams", null, null);
            }
            db.delete("activities", "activity_id NOT IN"
                    + " (SELECT unique_activity_id FROM activity_streams)", null);
            db.delete("comments", "activity_id NOT IN (SELECT activity_id FROM activities)",
                    null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        context.getContentResolver().notifyChange(BASE_URI, null);
    }

    public static String getAuthority(android.content.Context context) {
        return AUTHORITY;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = sMatcher.match(uri);
        if (match < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        String[] route = ROUTES[match];
        String[] pattern = route[0].split("/");
        List<String> segments = uri.getPathSegments();
        boolean prefix = route[0].contains("/query/");
        StringBuilder where = new StringBuilder();
        List<String> values = new ArrayList<String>();
        int column = 2;
        for (int i = 0; i < pattern.length && column < route.length; i++) {
            if (route[column].contains(" ")) {
                break;
            }
            if (pattern[i].equals("#") || pattern[i].equals("*")) {
                if (where.length() > 0) {
                    where.append(" AND ");
                }
                where.append(route[column]).append(prefix ? " LIKE ?" : "=?");
                values.add(prefix ? segments.get(i).replace("%", "") + "%" : segments.get(i));
                column++;
            }
        }
        for (; column < route.length; column++) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append(route[column]);
        }
        if (selection != null) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append('(').append(selection).append(')');
        }
        if (selectionArgs != null) {
            for (String arg : selectionArgs) {
                values.add(arg);
            }
        }
        Cursor cursor = getDatabase(uri).query(route[1], projection,
                where.length() > 0 ? where.toString() : null, values.toArray(new String[0]),
                null, null, sortOrder, uri.getQueryParameter("limit"));
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    private SQLiteDatabase getDatabase(Uri uri) {
        String accountName = uri.getQueryParameter("account");
        // Callers of the account store name the account by its id there (ContactBlockedUsersLoader).
        if (accountName != null && accountName.matches("\\d+")) {
            unnamed.AccountStatus stored =
                    unnamed.AccountStore.getAccount(getContext(), Integer.parseInt(accountName));
            if (stored != null) {
                accountName = stored.accountName;
            }
        }
        EsAccount account = accountName == null ? null
                : EsAccountsData.getAccountByName(getContext(), accountName);
        if (account == null) {
            throw new IllegalArgumentException("No account for " + uri);
        }
        return EsDatabaseHelper.getDatabaseHelper(getContext(), account).getReadableDatabase();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read only: " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only: " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only: " + uri);
    }
}
