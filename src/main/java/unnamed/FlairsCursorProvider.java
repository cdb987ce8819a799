package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The profile's flairs preference as this device stores it, a part of the account's database
 * (ContentListener): at most one row, with which followed collexions and which squares the profile
 * shows among its flairs (SelectionMode numbers). Its cursor is told of changes at the flairs
 * preference URI (FlairsUriProvider).
 */
public final class FlairsCursorProvider implements ContentListener {
    private static final String TABLE = "flairs_preference";

    private final Context context;

    public FlairsCursorProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public String[] getCreateStatements() {
        return new String[] {
            "CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY,"
                + " followed_collexions_flairs_visibility INTEGER NOT NULL DEFAULT 0,"
                + " squares_flairs_visibility INTEGER NOT NULL DEFAULT 0)",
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

    /** The account's flairs preference row (none until one is stored). */
    public Cursor queryFlairs(int accountId) {
        Cursor cursor = DatabaseProvider.getDatabase(context, accountId).query(TABLE,
                new String[] {"followed_collexions_flairs_visibility", "squares_flairs_visibility"},
                null, null, null, null, null);
        cursor.setNotificationUri(context.getContentResolver(),
                new FlairsUriProvider(context).getFlairsPreferenceUri());
        return cursor;
    }
}
