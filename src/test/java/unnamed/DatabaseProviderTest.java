/*
 * Opens a DatabaseProvider over one notes part four times in a row on the same parts.db file,
 * inserting a row each time. The row count then shows whether the table was kept or made again. It
 * grows while the table survives and drops back to 1 when the table is rebuilt.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseProviderTest {

  /** A part with one table, at a version, that can or cannot be upgraded in place. */
  private static ContentListener part(int version, boolean upgradable) {
    return new ContentListener() {
      @Override public String[] getCreateStatements() {
        return new String[] {"CREATE TABLE notes (text TEXT)"};
      }
      @Override public String[] getDropStatements() {
        return new String[] {"DROP TABLE IF EXISTS notes"};
      }
      @Override public String getName() { return "notes"; }
      @Override public int getVersion() { return version; }
      // The answer ignores both versions, so a part either always or never allows upgrading in
      // place.
      @Override public boolean isUpgradeSupported(SQLiteDatabase db, int oldVersion, int newVersion) {
        return upgradable;
      }
      @Override public void onCreate(SQLiteDatabase db) {}
      @Override public void onOpen(SQLiteDatabase db) {}
      @Override public void onPrepare(Context context, int accountId, SQLiteDatabase db) {}
    };
  }

  private static long rowsAfterOpening(ContentListener part) {
    DatabaseProvider helper = new DatabaseProvider(RuntimeEnvironment.getApplication(), "parts.db",
        Collections.singletonList(part));
    try {
      SQLiteDatabase db = helper.getWritableDatabase();
      db.execSQL("INSERT INTO notes (text) VALUES (?)", new Object[] {"kept?"});
      // Counted after the insert, so a kept table shows one more row than the last opening and a
      // remade table shows 1.
      return DatabaseUtils.queryNumEntries(db, "notes");
    } finally {
      // Closed before the next opening with a different part.
      helper.close();
    }
  }

  @Test
  public void aPartIsMadeOnceAndRemadeOnlyWhenItsNewVersionCannotUpgrade() {
    // Trace: the first open creates the table, 1 row; the same version 1 needs no upgrade even
    // though it refuses one, 2 rows; version 2 upgrades in place, 3 rows; version 3 refuses the
    // upgrade from 2, so the table is dropped and made again, 1 row.
    assertEquals(1, rowsAfterOpening(part(1, true)));
    assertEquals(2, rowsAfterOpening(part(1, false)));
    assertEquals(3, rowsAfterOpening(part(2, true)));
    assertEquals(1, rowsAfterOpening(part(3, false)));
  }
}
