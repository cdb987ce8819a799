package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The parts of the account database that the modules bind, by kind: 8 is the stream database
 * (bound with the activity stream's StreamDatabase), whose tables are the stream store's SCHEMA.
 * The other kinds name their part; their tables are made by the code that owns them.
 */
public final class ContentLoader implements ContentListener {
    private final int kind;

    public ContentLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final String[] getCreateStatements() {
        return kind == 8 ? StreamStore.SCHEMA : StringUtils.emptyStrings();
    }

    @Override
    public final String[] getDropStatements() {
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
