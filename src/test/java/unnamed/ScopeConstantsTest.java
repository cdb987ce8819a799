/*
 * Checks the local +1 state kept in a SQLite database through ScopeConstants. saveState records a
 * +1 or its undo, findRecord reads the row for a post back, and updateRecord writes a changed
 * record. The test runs them in that order to show that an undo keeps the value stored before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScopeConstantsTest {

  /** A +1 shows at once, and taking it back (PlusOneAction's undo) keeps the server's id of it. */
  @Test
  public void localPlusOneStateChangesAtOnceAndKeepsTheServersId() {
    Context context = RuntimeEnvironment.getApplication();
    // saveState below is given the same 7, and the assertions rely on it writing to this database.
    SQLiteDatabase db = DatabaseProvider.getDatabase(context, 7);
    // No row exists yet, so findRecord gives null rather than an empty record.
    assertNull(ScopeConstants.findRecord(db, "post1"));

    // A first +1 makes the row, with plusOned set and no value yet.
    ScopeConstants.saveState(context, 7, "post1", true);
    ScopeRecord saved = ScopeConstants.findRecord(db, "post1");
    assertTrue(saved.plusOned);
    assertNull(saved.value);

    // The value is put on the record and written back before the undo, so the test can see whether
    // the undo keeps it.
    saved.value = "plusone-1";
    ScopeConstants.updateRecord(context, db, "post1", saved, false);
    // The undo changes only the +1 flag; the value written just before stays as it was.
    ScopeConstants.saveState(context, 7, "post1", false);
    ScopeRecord undone = ScopeConstants.findRecord(db, "post1");
    assertFalse(undone.plusOned);
    assertEquals("plusone-1", undone.value);
  }
}
