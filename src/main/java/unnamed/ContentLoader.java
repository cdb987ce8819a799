/*
 * Describes one part of an account database, chosen by an integer kind fixed at construction:
 * every method branches on kind to pick the part's name and its create and drop SQL. Kinds 0 and 3
 * write their tables out here, and kind 8 takes its create statements from StreamStore.SCHEMA but
 * lists its drops here. Every other kind has no statements. All kinds report version 1, and the
 * lifecycle hooks are empty, so this class reaches the database only through the SQL it returns.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The parts of the account database that the modules bind, by kind: 8 is the stream database
 * (bound with the activity stream's StreamDatabase), whose tables are the stream store's SCHEMA;
 * 3 is the collexions' table cxns, with the columns of CollexionColumns.PROJECTION; 0 is the
 * people part (circles and their members, contacts and their search keys and profile times,
 * followers, and the one account_status row of sync times and fingerprints), with the columns that
 * its readers read. The other
 * kinds name their part and make no tables yet.
 */
public final class ContentLoader implements ContentListener {
    /**
     * Any int is accepted; a value without a branch of its own gets no statements and the name
     * sync_cache.
     */
    private final int kind;

    public ContentLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final String[] getCreateStatements() {
        // Each CREATE uses IF NOT EXISTS and leaves an existing table alone. The UNIQUE pair on
        // circle_contact rejects a second link of the same person to the same circle, while
        // contact_search has no key and keeps duplicates. The closing INSERT adds a row to
        // account_status with every column null and must stay after that table's CREATE.
        if (kind == 0) {
            return new String[] {
                "CREATE TABLE IF NOT EXISTS circles (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " circle_id TEXT UNIQUE NOT NULL, circle_name TEXT, type INTEGER,"
                    + " contact_count INTEGER NOT NULL DEFAULT 0, semantic_hints INTEGER,"
                    + " volume INTEGER, for_sharing INTEGER, notifications_enabled INTEGER)",
                "CREATE TABLE IF NOT EXISTS circle_contact (link_circle_id TEXT NOT NULL,"
                    + " link_person_id TEXT NOT NULL, UNIQUE (link_circle_id, link_person_id))",
                "CREATE TABLE IF NOT EXISTS followers (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " gaia_id TEXT UNIQUE, name TEXT, photo_url TEXT)",
                "CREATE TABLE IF NOT EXISTS followers_continuation_token (continuation_token TEXT,"
                    + " valid INTEGER)",
                "CREATE TABLE IF NOT EXISTS contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " person_id TEXT UNIQUE NOT NULL, gaia_id TEXT, name TEXT, sort_key TEXT,"
                    + " interaction_sort_key TEXT, avatar TEXT, last_updated_time INTEGER,"
                    + " profile_type INTEGER NOT NULL DEFAULT 0, profile_state INTEGER NOT NULL DEFAULT 0,"
                    + " in_my_circles INTEGER NOT NULL DEFAULT 0, blocked INTEGER NOT NULL DEFAULT 0,"
                    + " packed_circle_ids TEXT)",
                "CREATE TABLE IF NOT EXISTS contact_search (search_person_id TEXT NOT NULL,"
                    + " search_key_type INTEGER NOT NULL DEFAULT 0, search_key TEXT)",
                "CREATE TABLE IF NOT EXISTS profiles (profile_person_id TEXT PRIMARY KEY,"
                    + " contact_update_time INTEGER)",
                "CREATE TABLE IF NOT EXISTS account_status (blocked_people_sync_time INTEGER,"
                    + " circle_fingerprint INTEGER, people_fingerprint INTEGER)",
                "INSERT INTO account_status DEFAULT VALUES",
            };
        }
        // Collexion rows are keyed by cxn_id, which is UNIQUE NOT NULL; each timestamp table keeps
        // one row per cxn_id or owner_gaia_id through its primary key.
        if (kind == 3) {
            return new String[] {
                "CREATE TABLE IF NOT EXISTS cxns (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " cxn_id TEXT UNIQUE NOT NULL, cxn_name TEXT, owner_gaia_id TEXT,"
                    + " owner_display_name TEXT, owner_photo_url TEXT, follow_state INTEGER,"
                    + " sync_timestamp INTEGER, color INTEGER, follow_count INTEGER, post_count INTEGER,"
                    + " visibility_type INTEGER, last_used_timestamp INTEGER, nickname TEXT,"
                    + " sharing_target_group_type INTEGER, subscribe_state INTEGER, cover_photo_url TEXT,"
                    + " abuse_info BLOB, auto_follow_state INTEGER, domain_name TEXT, sharing_roster BLOB,"
                    + " tagline TEXT, abuse_status BLOB, can_follow INTEGER, owner_capabilities BLOB)",
                "CREATE TABLE IF NOT EXISTS cxns_autofollow_sync_timestamps (cxn_id TEXT PRIMARY KEY,"
                    + " sync_timestamp INTEGER)",
                "CREATE TABLE IF NOT EXISTS cxns_sync_timestamps (owner_gaia_id TEXT PRIMARY KEY,"
                    + " sync_timestamp INTEGER)",
            };
        }
        // Kind 8 returns the StreamStore.SCHEMA array; kinds 1, 4 and 6, and any other value, get
        // StringUtils.emptyStrings().
        return kind == 8 ? StreamStore.SCHEMA : StringUtils.emptyStrings();
    }

    @Override
    public final String[] getDropStatements() {
        // The drops cover the eight kind-0 tables in the order they are created, and IF EXISTS
        // lets each run on a database where that table was never made.
        if (kind == 0) {
            return new String[] {
                "DROP TABLE IF EXISTS circles",
                "DROP TABLE IF EXISTS circle_contact",
                "DROP TABLE IF EXISTS followers",
                "DROP TABLE IF EXISTS followers_continuation_token",
                "DROP TABLE IF EXISTS contacts",
                "DROP TABLE IF EXISTS contact_search",
                "DROP TABLE IF EXISTS profiles",
                "DROP TABLE IF EXISTS account_status",
            };
        }
        if (kind == 3) {
            return new String[] {
                "DROP TABLE IF EXISTS cxns",
                "DROP TABLE IF EXISTS cxns_autofollow_sync_timestamps",
                "DROP TABLE IF EXISTS cxns_sync_timestamps",
            };
        }
        // Kind 8's drop list is written out here rather than taken from StreamStore.SCHEMA, so a
        // table added to the schema is not dropped unless it is named here too.
        if (kind != 8) {
            return StringUtils.emptyStrings();
        }
        return new String[] {
            "DROP TABLE IF EXISTS stream_views",
            "DROP TABLE IF EXISTS streams",
            "DROP TABLE IF EXISTS stream_cards",
            "DROP TABLE IF EXISTS parent_child_cards",
            "DROP TABLE IF EXISTS card_tags",
            "DROP TABLE IF EXISTS custom_sort_keys",
            "DROP TABLE IF EXISTS cacheable_data",
        };
    }

    @Override
    public final String getName() {
        // Six kinds have names; any other value, for example 2, 5, 7 or a negative number, falls
        // to default and is reported as sync_cache.
        switch (kind) {
            case 0:
                return "profile";
            case 1:
                return "components";
            case 3:
                return "collexions";
            case 4:
                return "suggestions";
            case 6:
                return "local_content";
            case 8:
                return "stream";
            default:
                return "sync_cache";
        }
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final boolean isUpgradeSupported(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only oldVersion decides: an oldVersion of 1 or more gives true whatever newVersion is,
        // so 1 to 1 counts as upgradable, while oldVersion 0 gives false.
        return oldVersion >= 1;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
    }

    @Override
    public final void onPrepare(Context context, int accountId, SQLiteDatabase database) {
    }
}
