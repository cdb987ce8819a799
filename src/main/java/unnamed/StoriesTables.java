package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The stories table of the account's database: a row a story, by its id and its owner's (the two
 * ids that a story's intent names).
 */
public final class StoriesTables {
    private StoriesTables() {
    }

    public static void createTables(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS stories (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " story_id TEXT UNIQUE NOT NULL, owner_id TEXT)");
    }

    public static void resetTables(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS stories");
        createTables(database);
    }
}
