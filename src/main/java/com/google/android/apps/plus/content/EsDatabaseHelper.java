/*
 * Hands out one SQLiteOpenHelper per account database and builds or rebuilds that database's
 * schema. getDatabaseHelper derives a file name from the account and caches the helper under it in
 * a static map. It reuses the cached helper while the caller's application context is the same
 * object, so callers of an account share one helper. The framework calls onCreate for a new file,
 * which runs CREATE_TABLES in order. When the stored version differs from DATABASE_VERSION,
 * onUpgrade or onDowngrade calls dropTables, which removes every table and view found in
 * sqlite_master, and then runs onCreate.
 */
package com.google.android.apps.plus.content;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The database of one account: one file per account ("es" and the account's index), holding
 * the tables of the data classes. A new version of the schema drops the tables and makes them
 * anew; their content is a cache of the server's and is fetched again.
 */
public class EsDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper and compared with the version stored in the file when it is first
     * opened. Any difference, up or down, drops all data of that account's database and rebuilds
     * it, because onUpgrade and onDowngrade do no migration. An edit to CREATE_TABLES reaches an
     * existing file only when this number changes, since onCreate runs only for a file that has no
     * version yet.
     */
    private static final int DATABASE_VERSION = 23;

    /**
     * The columns of a post as the stream rows read them, by index: 0 _id, 1 activity_id,
     * 2 acl_display, 3 author_id, 4 name, 5 plus_one_data, 6 explanation, 7 total_comment_count,
     * 8 media, 9 loc, 10 created, 11 source_name, 12 creation_source, 13 public, 14 can_comment,
     * 15 can_reshare, 16 has_read, 17 hangout_data, 18 modified, 19 event_data,
     * 20 photo_collection, 21 popular_post.
     */
    private static final String ACTIVITY_COLUMNS = "activities._id AS _id,"
            + "activities.activity_id AS activity_id,acl_display,author_id,name,plus_one_data,"
            + "explanation,total_comment_count,media,loc,created,source_name,creation_source,"
            + "public,can_comment,can_reshare,has_read,hangout_data,modified,event_data,"
            + "photo_collection,popular_post";

    /**
     * Run one by one, in array order, by onCreate. Each view comes after the tables it reads. The
     * INSERT into account_status must follow that table's CREATE: it adds the table's single row,
     * with every counter 0 and every blob null. The two activity views share ACTIVITY_COLUMNS, so
     * a post read from either view has the same first 22 column indexes. In photo_view,
     * substr(list_key, 8) skips the 7 characters of "circle:". For example, "circle:abc" gives
     * "abc", and "circle:null" gives NULL through NULLIF. The statements use no IF NOT EXISTS, so
     * they rely on dropTables having emptied the schema first.
     */
    private static final String[] CREATE_TABLES = {
            EsSquaresData.CREATE_SQUARES, EsSquaresData.CREATE_SQUARE_MEMBERS, EsSquaresData.CREATE_SQUARE_MEMBER_LISTS,
            "CREATE TABLE activities ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "activity_id TEXT UNIQUE NOT NULL,"
                    + "acl_display TEXT,"
                    + "author_id TEXT,"
                    + "name TEXT,"
                    + "plus_one_data BLOB,"
                    + "explanation BLOB,"
                    + "total_comment_count INTEGER NOT NULL DEFAULT 0,"
                    + "media BLOB,"
                    + "loc BLOB,"
                    + "created INTEGER,"
                    + "source_name TEXT,"
                    + "creation_source TEXT,"
                    + "public INTEGER NOT NULL DEFAULT 0,"
                    + "can_comment INTEGER NOT NULL DEFAULT 1,"
                    + "can_reshare INTEGER NOT NULL DEFAULT 1,"
                    + "has_read INTEGER NOT NULL DEFAULT 0,"
                    + "hangout_data BLOB,"
                    + "modified INTEGER,"
                    + "event_data BLOB,"
                    + "photo_collection BLOB,"
                    + "popular_post INTEGER NOT NULL DEFAULT 0,"
                    + "has_muted INTEGER NOT NULL DEFAULT 0,"
                    + "whats_hot BLOB,"
                    + "relateds BLOB,"
                    + "embed BLOB,"
                    + "data_state INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE activity_streams ("
                    + "stream_key TEXT NOT NULL,"
                    + "unique_activity_id TEXT NOT NULL,"
                    + "sort_index INTEGER,"
                    + "last_activity INTEGER NOT NULL DEFAULT 0,"
                    + "token TEXT,"
                    + "context_specific_data BLOB,"
                    + "UNIQUE (stream_key, unique_activity_id))",
            "CREATE TABLE comments ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "activity_id TEXT NOT NULL,"
                    + "comment_id TEXT UNIQUE NOT NULL,"
                    + "author_id TEXT,"
                    + "name TEXT,"
                    + "content TEXT,"
                    + "created INTEGER,"
                    + "truncated INTEGER NOT NULL DEFAULT 0,"
                    + "plus_one_data BLOB)",
            "CREATE INDEX comments_activity ON comments (activity_id, created)",
            "CREATE VIEW activity_view AS SELECT " + ACTIVITY_COLUMNS
                    + ",has_muted,whats_hot,relateds,data_state"
                    + " FROM activities",
            // The posts of a stream in their order; column 22 tells the last post of the stream.
            "CREATE VIEW activity_stream_view AS SELECT " + ACTIVITY_COLUMNS + ","
                    + "activity_streams.last_activity AS last_activity,"
                    + "activity_streams.stream_key AS stream_key,"
                    + "activity_streams.sort_index AS sort_index,"
                    + "activity_streams.token AS token,"
                    + "has_muted,whats_hot,relateds,data_state"
                    + " FROM activity_streams JOIN activities"
                    + " ON activity_streams.unique_activity_id = activities.activity_id",
            "CREATE VIEW comments_view AS SELECT * FROM comments",
            "CREATE TABLE people_suggestion_events ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "action_type TEXT,"
                    + "person_id BLOB,"
                    + "suggestion_id BLOB,"
                    + "suggestion_ui TEXT,"
                    + "timestamp INTEGER)",
            "CREATE TABLE platform_audience ("
                    + "package_name TEXT PRIMARY KEY,"
                    + "audience_data BLOB)",
            "CREATE TABLE all_tiles ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "view_id TEXT NOT NULL,"
                    + "tile_id TEXT NOT NULL,"
                    + "parent_id TEXT,"
                    + "cluster_id TEXT,"
                    + "collection_id TEXT,"
                    + "type TEXT,"
                    + "title TEXT,"
                    + "subtitle TEXT,"
                    + "image_url TEXT,"
                    + "color INTEGER,"
                    + "plusone_count INTEGER,"
                    + "comment_count INTEGER,"
                    + "photo_count INTEGER,"
                    + "view_order INTEGER,"
                    + "media_attr INTEGER NOT NULL DEFAULT 0,"
                    + "user_actions INTEGER NOT NULL DEFAULT 0,"
                    + "photo_id INTEGER,"
                    + "owner_id TEXT,"
                    + "activity_id TEXT,"
                    + "data BLOB)",
            "CREATE INDEX all_tiles_view ON all_tiles (view_id, view_order)",
            "CREATE TABLE tile_requests ("
                    + "view_id TEXT PRIMARY KEY,"
                    + "resume_token TEXT)",
            "CREATE TABLE ad_plus_ones ("
                    + "share_token TEXT PRIMARY KEY,"
                    + "plus_one_id TEXT,"
                    + "set_by_viewer INTEGER,"
                    + "global_count INTEGER,"
                    + "friend_names BLOB,"
                    + "friend_ids BLOB)",
            "CREATE TABLE account_status ("
                    + "audience_data BLOB,"
                    + "blocked_people_sync_time INTEGER,"
                    + "last_notification_sync_version INTEGER NOT NULL DEFAULT 0,"
                    + "last_viewed_notification_version INTEGER NOT NULL DEFAULT 0,"
                    + "next_read_notifications_fetch_param BLOB,"
                    + "unviewed_notifications_count INTEGER NOT NULL DEFAULT 0,"
                    + "has_unread_notifications INTEGER NOT NULL DEFAULT 0)",
            "INSERT INTO account_status DEFAULT VALUES",
            "CREATE TABLE contacts ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "person_id TEXT UNIQUE NOT NULL,"
                    + "gaia_id TEXT,"
                    + "name TEXT,"
                    + "avatar TEXT,"
                    + "last_updated_time INTEGER,"
                    + "profile_type INTEGER NOT NULL DEFAULT 0,"
                    + "profile_state INTEGER NOT NULL DEFAULT 0,"
                    + "in_my_circles INTEGER NOT NULL DEFAULT 0,"
                    + "blocked INTEGER NOT NULL DEFAULT 0,"
                    + "packed_circle_ids TEXT,"
                    + "interaction_sort_key TEXT,"
                    + "email TEXT,"
                    + "phone TEXT,"
                    + "phone_type INTEGER)",
            // The people search (SearchListAdapter) reads the address that matched as matched_email.
            "CREATE VIEW contacts_query_view AS SELECT contacts.*,email AS matched_email FROM contacts",
            "CREATE TABLE profiles ("
                    + "profile_person_id TEXT PRIMARY KEY,"
                    + "profile_proto BLOB,"
                    + "simple_profile TEXT,"
                    + "profile_update_time INTEGER,"
                    + "contact_proto BLOB,"
                    + "contact_update_time INTEGER,"
                    + "plus_one_data BLOB,"
                    + "people_data BLOB)",
            "CREATE TABLE avatars ("
                    + "gaia_id TEXT PRIMARY KEY,"
                    + "small_image BLOB,"
                    + "medium_image BLOB,"
                    + "large_image BLOB,"
                    + "signature INTEGER NOT NULL DEFAULT 0,"
                    + "photo_downloaded INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE circles ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "circle_id TEXT UNIQUE NOT NULL,"
                    + "circle_name TEXT,"
                    + "type INTEGER,"
                    + "contact_count INTEGER NOT NULL DEFAULT 0,"
                    + "semantic_hints INTEGER NOT NULL DEFAULT 0)",
            // The Google+ pages that the account manages, as its page streams list them.
            "CREATE TABLE plus_pages ("
                    + "gaia_id TEXT UNIQUE NOT NULL,"
                    + "name TEXT)",
            "CREATE TABLE circle_contact ("
                    + "link_circle_id TEXT NOT NULL,"
                    + "link_person_id TEXT NOT NULL,"
                    + "UNIQUE (link_circle_id, link_person_id))",
            "CREATE TABLE suggested_people ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "suggested_person_id TEXT NOT NULL,"
                    + "suggestion_type TEXT,"
                    + "sort_order INTEGER)",
            "CREATE TABLE conversations ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "conversation_id TEXT UNIQUE,"
                    + "is_muted INTEGER DEFAULT 0,"
                    + "is_visible INTEGER DEFAULT 1,"
                    + "is_group INTEGER DEFAULT 0,"
                    + "is_pending_accept INTEGER DEFAULT 0,"
                    + "is_pending_leave INTEGER DEFAULT 0,"
                    + "is_awaiting_event_stream INTEGER DEFAULT 0,"
                    + "is_awaiting_older_events INTEGER DEFAULT 0,"
                    + "inviter_id TEXT,"
                    + "name TEXT,"
                    + "generated_name TEXT,"
                    + "packed_participants TEXT,"
                    + "fatal_error_type INTEGER DEFAULT 0,"
                    + "unread_count INTEGER DEFAULT 0,"
                    + "first_event_timestamp INTEGER DEFAULT 0,"
                    + "earliest_event_timestamp INTEGER DEFAULT 0,"
                    + "latest_event_timestamp INTEGER DEFAULT 0,"
                    + "latest_message_timestamp INTEGER DEFAULT 0,"
                    + "latest_message_author_id TEXT,"
                    + "latest_message_text TEXT,"
                    + "latest_message_image_url TEXT,"
                    + "latest_message_type INTEGER)",
            "CREATE TABLE messages ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "message_id TEXT,"
                    + "conversation_id INTEGER,"
                    + "author_id TEXT,"
                    + "text TEXT,"
                    + "image_url TEXT,"
                    + "status INTEGER,"
                    + "type INTEGER,"
                    + "timestamp INTEGER,"
                    + "notification_seen INTEGER DEFAULT 0)",
            "CREATE TABLE participants ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "participant_id TEXT UNIQUE,"
                    + "full_name TEXT,"
                    + "first_name TEXT,"
                    + "type INTEGER)",
            "CREATE TABLE conversation_participants ("
                    + "conversation_id INTEGER,"
                    + "participant_id TEXT,"
                    + "active INTEGER DEFAULT 1,"
                    + "sequence INTEGER,"
                    + "UNIQUE (conversation_id, participant_id))",
            "CREATE TABLE realtimechat_metadata ("
                    + "key TEXT PRIMARY KEY,"
                    + "value TEXT)",
            "CREATE TABLE messenger_suggestions ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "participant_id TEXT UNIQUE,"
                    + "full_name TEXT,"
                    + "first_name TEXT,"
                    + "sequence INTEGER)",
            "CREATE VIEW messages_view AS SELECT messages.*,"
                    + "participants.full_name AS author_full_name,"
                    + "participants.first_name AS author_first_name"
                    + " FROM messages LEFT JOIN participants"
                    + " ON messages.author_id = participants.participant_id",
            "CREATE VIEW conversations_view AS SELECT conversations.*,"
                    + "author.full_name AS latest_message_author_full_name,"
                    + "author.first_name AS latest_message_author_first_name,"
                    + "inviter.first_name AS inviter_first_name"
                    + " FROM conversations"
                    + " LEFT JOIN participants AS author"
                    + " ON conversations.latest_message_author_id = author.participant_id"
                    + " LEFT JOIN participants AS inviter"
                    + " ON conversations.inviter_id = inviter.participant_id",
            "CREATE VIEW participants_view AS SELECT participants.*,"
                    + "conversation_participants.conversation_id AS conversation_id,"
                    + "conversation_participants.active AS active,"
                    + "conversation_participants.sequence AS sequence"
                    + " FROM participants JOIN conversation_participants"
                    + " ON participants.participant_id = conversation_participants.participant_id",
            "CREATE TABLE favicons ("
                    + "domain TEXT PRIMARY KEY,"
                    + "icon BLOB)",
            "CREATE TABLE guns ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "key TEXT UNIQUE NOT NULL,"
                    + "priority TEXT,"
                    + "category INTEGER,"
                    + "message TEXT,"
                    + "updated_version INTEGER,"
                    + "actors BLOB,"
                    + "app_id TEXT,"
                    + "entity_reference TEXT,"
                    + "entity_reference_type TEXT,"
                    + "push_enabled INTEGER,"
                    + "description TEXT,"
                    + "read_state INTEGER NOT NULL DEFAULT 0,"
                    + "is_group INTEGER NOT NULL DEFAULT 0,"
                    + "creation_version INTEGER,"
                    + "annotation TEXT,"
                    + "notification_type TEXT,"
                    + "heading TEXT,"
                    + "display_index INTEGER,"
                    + "deleted INTEGER,"
                    + "expanded_count INTEGER,"
                    + "cover_photo_gaia_id TEXT,"
                    + "cover_photo_name TEXT,"
                    + "cover_photo_url TEXT,"
                    + "destination_url TEXT)",
            "CREATE TABLE notifications ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "notif_id TEXT UNIQUE,"
                    + "coalescing_code TEXT,"
                    + "category INTEGER,"
                    + "message TEXT,"
                    + "timestamp REAL,"
                    + "circle_data BLOB,"
                    + "pd_gaia_id TEXT,"
                    + "pd_album_id TEXT,"
                    + "pd_album_name TEXT,"
                    + "pd_photo_id INTEGER,"
                    + "activity_id TEXT,"
                    + "read INTEGER NOT NULL DEFAULT 0,"
                    + "ed_event INTEGER NOT NULL DEFAULT 0,"
                    + "ed_event_id TEXT,"
                    + "ed_creator_id TEXT,"
                    + "notification_type INTEGER,"
                    + "entity_type INTEGER,"
                    + "entity_snippet TEXT,"
                    + "entity_photos_data BLOB,"
                    + "entity_squares_data BLOB,"
                    + "square_id TEXT,"
                    + "square_name TEXT,"
                    + "square_photo_url TEXT,"
                    + "taggee_photo_ids TEXT,"
                    + "taggee_data_actors BLOB,"
                    + "seen INTEGER NOT NULL DEFAULT 0,"
                    + "enabled INTEGER NOT NULL DEFAULT 1)",
            "CREATE TABLE events ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "event_id TEXT UNIQUE NOT NULL,"
                    + "owner_id TEXT,"
                    + "activity_id TEXT,"
                    + "name TEXT,"
                    + "start_time INTEGER,"
                    + "end_time INTEGER,"
                    + "can_invite_people INTEGER NOT NULL DEFAULT 0,"
                    + "event_data BLOB,"
                    + "refresh_timestamp INTEGER,"
                    + "polling_token TEXT,"
                    + "activity_refresh_timestamp INTEGER)",
            "CREATE TABLE event_activities ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "event_id TEXT NOT NULL,"
                    + "type INTEGER,"
                    + "owner_gaia_id TEXT,"
                    + "owner_name TEXT,"
                    + "timestamp INTEGER,"
                    + "data BLOB,"
                    + "UNIQUE (event_id, type, owner_gaia_id, timestamp))",
            "CREATE TABLE event_themes ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "theme_id INTEGER UNIQUE NOT NULL,"
                    + "is_featured INTEGER NOT NULL DEFAULT 0,"
                    + "image_url TEXT,"
                    + "placeholder_path TEXT,"
                    + "sort_order INTEGER)",
            "CREATE TABLE location_queries ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "key TEXT NOT NULL,"
                    + "name TEXT,"
                    + "location BLOB)",
            "CREATE TABLE search ("
                    + "search_key TEXT PRIMARY KEY,"
                    + "continuation_token TEXT)",
            "CREATE TABLE album ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "album_id INTEGER UNIQUE NOT NULL,"
                    + "owner_id TEXT,"
                    + "title TEXT,"
                    + "photo_count INTEGER,"
                    + "stream_id TEXT,"
                    + "timestamp INTEGER,"
                    + "cover_photo_id INTEGER,"
                    + "album_type TEXT)",
            "CREATE TABLE photo ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "photo_id INTEGER UNIQUE NOT NULL,"
                    + "owner_id TEXT,"
                    + "album_id INTEGER,"
                    + "stream_id TEXT,"
                    + "description TEXT,"
                    + "url TEXT,"
                    + "timestamp INTEGER,"
                    + "width INTEGER,"
                    + "height INTEGER,"
                    + "comment_count INTEGER NOT NULL DEFAULT 0,"
                    + "action_state INTEGER NOT NULL DEFAULT 0,"
                    + "plusone_data BLOB,"
                    + "plusone_by_me INTEGER NOT NULL DEFAULT 0,"
                    + "plusone_count INTEGER NOT NULL DEFAULT 0,"
                    + "activities BLOB,"
                    + "entity_version TEXT,"
                    + "pending_status INTEGER,"
                    + "show_order INTEGER,"
                    + "video_data BLOB,"
                    + "fingerprint BLOB,"
                    + "upload_status INTEGER,"
                    + "downloadable INTEGER,"
                    + "abuse_reported INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE photo_list ("
                    + "list_key TEXT NOT NULL,"
                    + "photo_id INTEGER NOT NULL,"
                    + "position INTEGER,"
                    + "UNIQUE (list_key, photo_id))",
            "CREATE TABLE photo_comments ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "photo_id INTEGER NOT NULL,"
                    + "comment_id TEXT UNIQUE NOT NULL,"
                    + "author_id TEXT,"
                    + "create_time INTEGER,"
                    + "truncated INTEGER NOT NULL DEFAULT 0,"
                    + "content TEXT,"
                    + "plusone_data BLOB)",
            "CREATE TABLE photo_shape ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "shape_id INTEGER UNIQUE NOT NULL,"
                    + "photo_id INTEGER NOT NULL,"
                    + "bounds BLOB,"
                    + "creator_id TEXT,"
                    + "subject_id TEXT,"
                    + "status TEXT)",
            "CREATE TABLE photo_home ("
                    + "type TEXT PRIMARY KEY,"
                    + "total_count INTEGER,"
                    + "notification_count INTEGER,"
                    + "cover_photo_id INTEGER)",
            // An app that a post's deep link sent the user to the Play Store to install.
            "CREATE TABLE deep_link_installs ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "package_name TEXT NOT NULL,"
                    + "activity_id TEXT,"
                    + "author_id TEXT,"
                    + "source TEXT,"
                    + "timestamp INTEGER NOT NULL)",
            "CREATE TABLE network_data_transactions ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "name TEXT,"
                    + "time INTEGER,"
                    + "sent INTEGER,"
                    + "recv INTEGER,"
                    + "exception TEXT)",
            "CREATE TABLE network_data_stats ("
                    + "name TEXT PRIMARY KEY,"
                    + "first INTEGER,"
                    + "last INTEGER,"
                    + "req_count INTEGER NOT NULL DEFAULT 0,"
                    + "sent INTEGER NOT NULL DEFAULT 0,"
                    + "recv INTEGER NOT NULL DEFAULT 0)",
            // A photo of a circle's stream is listed under "circle:" and the circle id; the stream
            // of all circles ("circle:null") has no circle id.
            "CREATE VIEW photo_view AS SELECT photo.*,album.title AS title,"
                    + "album.title AS album_name,album.stream_id AS album_stream,"
                    + "album.photo_count AS photo_count,contacts.name AS owner_name,"
                    + "(SELECT NULLIF(substr(list_key, 8), 'null') FROM photo_list WHERE"
                    + " photo_list.photo_id=photo.photo_id AND list_key LIKE 'circle:%' LIMIT 1)"
                    + " AS circle_id"
                    + " FROM photo LEFT JOIN album ON album.album_id=photo.album_id"
                    + " LEFT JOIN contacts ON contacts.gaia_id=photo.owner_id",
            // A circle with its members' person ids, "|"-separated (CircleListFragment's member_ids).
            "CREATE VIEW circles_view AS SELECT circles.*,(SELECT group_concat(link_person_id,'|')"
                    + " FROM circle_contact WHERE link_circle_id=circles.circle_id) AS member_ids"
                    + " FROM circles",
            "CREATE VIEW photo_comment AS SELECT photo_comments.*,contacts.name AS owner_name"
                    + " FROM photo_comments LEFT JOIN contacts"
                    + " ON contacts.gaia_id=photo_comments.author_id",
            "CREATE VIEW photo_shape_view AS SELECT photo_shape.*,"
                    + "creator.name AS creator_name,subject.name AS subject_name,"
                    + "subject.avatar AS subject_avatar FROM photo_shape"
                    + " LEFT JOIN contacts AS creator ON creator.gaia_id=photo_shape.creator_id"
                    + " LEFT JOIN contacts AS subject ON subject.gaia_id=photo_shape.subject_id",
    };

    /**
     * Cached helpers keyed by database file name, such as "es0.db". The map is read and written
     * only inside the synchronized getDatabaseHelper, so the class lock guards it.
     */
    private static final Map<String, EsDatabaseHelper> sHelpers =
            new HashMap<String, EsDatabaseHelper>();

    /**
     * The context the helper was built with. getDatabaseHelper compares it by object identity to
     * decide whether the cached helper may be reused.
     */
    private final Context mApplication;

    /**
     * Private, so every helper comes from getDatabaseHelper and lands in sHelpers.
     */
    private EsDatabaseHelper(Context context, String name) {
        // Building the helper does not open the file. The framework opens it on the first
        // getReadableDatabase or getWritableDatabase call, and that is when onCreate, onUpgrade or
        // onDowngrade may run. A null factory gives the default cursors.
        super(context, name, null, DATABASE_VERSION);
        // Kept only for the identity check in getDatabaseHelper. The helper never reads this field
        // for database work.
        mApplication = context;
    }

    /**
     * The database helper of the account, one per account and application (so per process).
     */
    public static synchronized EsDatabaseHelper getDatabaseHelper(Context context,
            EsAccount account) {
        // Derived again on every call, so the same account always maps to the same file and the
        // same cache entry.
        String name = getDatabaseName(account);
        // Keys the cache on the application context, so different activities or services of one
        // process share a helper. The given context itself is used only when it has no application
        // context.
        Context application = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        // A null result means no helper exists yet for this file name in this process.
        EsDatabaseHelper helper = sHelpers.get(name);
        // A helper built on a different context object is not reused. A new one takes its place in
        // the map, and the old one is not closed here.
        if (helper == null || helper.mApplication != application) {
            // Built on the application context rather than the caller's, so the cached helper does
            // not keep an activity alive.
            helper = new EsDatabaseHelper(application, name);
            // Replaces any older entry for the name, so later callers get this helper.
            sHelpers.put(name, helper);
        }
        // Every caller with the same account and application gets this same instance, and so
        // shares the one database connection it opens.
        return helper;
    }

    /**
     * Maps an account to its file name. A non-negative index gives a short name. Otherwise the
     * name is built from the hash of the account name, so each account still gets its own file.
     */
    private static String getDatabaseName(EsAccount account) {
        // Index 0 counts as a valid index. Only negative values take the name-based path.
        if (account.getIndex() >= 0) {
            // For example, index 3 gives "es3.db".
            return "es" + account.getIndex() + ".db";
        }
        // Integer.toHexString prints a negative hash as its unsigned 32-bit form. A hash of 255
        // gives "es_ff.db", and a hash of -1 gives "es_ffffffff.db", so the name has no minus
        // sign.
        return "es_" + Integer.toHexString(account.getName().hashCode()) + ".db";
    }

    /**
     * The number of the table's rows that the selection (null: all) matches.
     */
    public static long getRowsCount(SQLiteDatabase db, String table, String selection,
            String[] selectionArgs) {
        // Runs SELECT count(*) on the table with the selection as its WHERE clause, binding
        // selectionArgs to its "?" marks. A null selection counts every row, and an empty table
        // gives 0. The table name goes into the SQL unquoted, so it must name an existing table or
        // view.
        return DatabaseUtils.queryNumEntries(db, table, selection, selectionArgs);
    }

    /**
     * Called by the framework only when the file has no schema version yet, and also by onUpgrade
     * and onDowngrade after dropTables. SQLiteOpenHelper runs it inside a transaction, so one
     * failing statement rolls back all of them and the database stays unversioned.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The order of CREATE_TABLES is the creation order. Views must follow their tables, and
        // the account_status INSERT must follow its CREATE.
        for (String create : CREATE_TABLES) {
            // execSQL runs a single statement, which is why the schema is kept as an array rather
            // than one script.
            db.execSQL(create);
        }
    }

    /**
     * The old and new versions are ignored. Any upgrade discards every cached row, and the data is
     * fetched again from the server.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Must come before onCreate, because its CREATE statements lack IF NOT EXISTS and would
        // fail on names that already exist.
        dropTables(db);
        // Rebuilds the schema of the current version, including the fresh account_status row.
        onCreate(db);
    }

    /**
     * The framework's default onDowngrade throws when the file's version is higher than
     * DATABASE_VERSION. This override rebuilds the database instead, so it still opens.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops by what sqlite_master lists, so it also removes tables and views that the current
        // CREATE_TABLES no longer names.
        dropTables(db);
        // Leaves the file at DATABASE_VERSION with an empty schema, as for a new install.
        onCreate(db);
    }

    /**
     * Finds its targets in sqlite_master rather than in CREATE_TABLES, so whatever the file holds
     * is removed. Indexes are not listed because SQLite drops them with their tables.
     */
    private static void dropTables(SQLiteDatabase db) {
        // Excludes internal names such as sqlite_sequence, which AUTOINCREMENT tables create and
        // which SQLite does not allow to be dropped. ORDER BY type DESC sorts "view" before
        // "table", so each view goes before the tables it selects from.
        Cursor cursor = db.rawQuery(
                "SELECT name, type FROM sqlite_master WHERE type IN (?, ?) AND name NOT LIKE ?"
                        + " ORDER BY type DESC", new String[] {"table", "view", "sqlite_%"});
        // The try/finally closes the cursor even when a DROP statement throws.
        try {
            // Runs the DROP statements while the query cursor is still open. The cursor's rows are
            // not re-read after a drop.
            while (cursor.moveToNext()) {
                // Builds, for example, DROP TABLE IF EXISTS "activities" or DROP VIEW IF EXISTS
                // "photo_view". The type is upper-cased into the DROP keyword. The name is
                // double-quoted, with any embedded quote doubled, so names that are SQL keywords
                // or hold odd characters still parse.
                db.execSQL("DROP " + cursor.getString(1).toUpperCase() + " IF EXISTS \""
                        + cursor.getString(0).replace("\"", "\"\"")
                        + "\"");
            }
        } finally {
            // Closing releases the cursor before onCreate starts creating tables in the same
            // database.
            cursor.close();
        }
    }
}
