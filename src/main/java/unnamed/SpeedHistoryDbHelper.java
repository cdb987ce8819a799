package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database of average connection speeds, one row per hour of the day and day of the
 * week.
 */
final class SpeedHistoryDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "speed_history.db";
    private static final int DATABASE_VERSION = 1;

    SpeedHistoryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE historical_speed (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "hour INTEGER NOT NULL, day INTEGER NOT NULL, speed INTEGER NOT NULL, "
                + "UNIQUE (hour, day))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS historical_speed");
        onCreate(db);
    }
}
