/*
 * Deprecated callback handed a SQLite database plus stream, key and value strings.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

@Deprecated
public interface DatabaseUpgradeListener {
	void onUpgrade(SQLiteDatabase sqLiteDatabase, String stream, String key, String value);
}
