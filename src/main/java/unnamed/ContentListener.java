package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * A part of an account's database: its tables and how they are made, dropped and upgraded. The
 * modules bind one or more of these for the database helper to collect.
 */
public interface ContentListener {
    /** The statements that create this part's tables, views and indexes. */
    String[] getCreateStatements();

    /** The statements that drop them again. */
    String[] getDropStatements();

    String getName();

    int getVersion();

    /** Whether the part can be upgraded in place from oldVersion, rather than dropped and made again. */
    boolean isUpgradeSupported(SQLiteDatabase database, int oldVersion, int newVersion);

    void onCreate(SQLiteDatabase database);

    void onOpen(SQLiteDatabase database);

    void onPrepare(Context context, int accountId, SQLiteDatabase database);
}
