package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The account's recent audiences, a part of the account's database: the one row of the
 * recent_acl_lists table that GetRecentAclListsTask replaces, with the recent ACL lists for
 * public and for non-public posts, each also restricted to the domain (serialized ListOwners).
 */
public final class RecentAclListsStore implements ContentListener {
    public static final String TABLE = "recent_acl_lists";
    public static final String[] COLUMNS = {
        "public_acl_list", "domain_restricted_acl_list", "non_public_acl_list",
        "non_public_domain_restricted_acl_list",
    };

    @Override
    public String[] getCreateStatements() {
        return new String[] {
            "CREATE TABLE IF NOT EXISTS " + TABLE + " (public_acl_list BLOB,"
                + " domain_restricted_acl_list BLOB, non_public_acl_list BLOB,"
                + " non_public_domain_restricted_acl_list BLOB)",
        };
    }

    @Override
    public String[] getDropStatements() {
        return new String[] {"DROP TABLE IF EXISTS " + TABLE};
    }

    @Override
    public String getName() {
        return TABLE;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isUpgradeSupported(SQLiteDatabase database, int oldVersion, int newVersion) {
        return oldVersion == newVersion;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
    }

    @Override
    public void onPrepare(Context context, int accountId, SQLiteDatabase database) {
    }

    /** The account's row, with the COLUMNS in their order; empty before the lists are fetched. */
    public static Cursor query(Context context, int accountId) {
        SQLiteDatabase database = DatabaseProvider.getDatabase(context, accountId);
        return database.query(TABLE, COLUMNS, null, null, null, null, null, "1");
    }
}
