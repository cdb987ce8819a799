/*
 * Stores two people for one account in the contacts table, one blocked and one not, and marks the
 * blocked list as just synced in the account's status table. It then runs
 * ContactBlockedUsersLoader directly and expects only the blocked person. The account goes into
 * both account stores with matching email and gaia id, since the rows go to one store's database
 * while the loader is given the other's id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blocked people list reads the blocked people stored for the account of the screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactBlockedUsersLoaderTest {

  @Test
  public void listsTheStoredBlockedPeople() {
    Context context = RuntimeEnvironment.getApplication();
    // Registers EsProvider under its authority in Robolectric before any account or contact rows
    // are written.
    Robolectric.setupContentProvider(EsProvider.class, "com.google.android.apps.plus.content.EsProvider");
    EsAccount esAccount = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me", false);
    int accountId = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    // Each entry is person id, name and blocked flag: Ann is blocked, Bob is not.
    for (String[] p : new String[][] {{"g:blocked-200", "Ann", "1"}, {"g:blocked-300", "Bob", "0"}}) {
      ContentValues person = new ContentValues();
      person.put("person_id", p[0]);
      person.put("name", p[1]);
      person.put("blocked", Integer.parseInt(p[2]));
      EsDatabaseHelper.getDatabaseHelper(context, esAccount).getWritableDatabase().insert("contacts", null, person);
    }

    // Fetched from the server just now, so the list is read as stored.
    ContentValues synced = new ContentValues();
    synced.put("blocked_people_sync_time", System.currentTimeMillis());
    android.database.sqlite.SQLiteDatabase db = AccountDatabase.getInstance(context, accountId).getWritableDatabase();
    // The status row is updated if one exists and inserted only when the update touched no rows,
    // so this step never adds a second row.
    if (db.update("account_status", synced, null, null) == 0) {
      db.insert("account_status", null, synced);
    }

    // The load runs on the test thread and asks for the name column alone, so column 0 is the
    // name.
    Cursor cursor = new ContactBlockedUsersLoader(context, accountId, new String[] {"name"}, null)
        .loadInBackground();

    // Only Ann's row comes back, because Bob's blocked flag is 0.
    assertEquals(1, cursor.getCount());
    cursor.moveToFirst();
    assertEquals("Ann", cursor.getString(0));
  }
}
