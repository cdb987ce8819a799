/*
 * Creates a logged-in account and stores a people sync time in that account's database. It then
 * shows the legal notices dialog for the account twice, pressing cancel and then accept, and reads
 * the sync time after each press.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Accepting the legal notices drops the account's cached people (its sync time); cancelling keeps it. */
@RunWith(RobolectricTestRunner.class)
public class LegalNotificationsDialogTest {

  /**
   * Shows a new dialog on each call, with the account id passed in through the arguments bundle.
   */
  private static void press(FragmentActivity activity, int accountId, int button) {
    LegalNotificationsDialog dialog = new LegalNotificationsDialog();
    Bundle args = new Bundle();
    args.putInt("account_id", accountId);
    dialog.setArguments(args);
    dialog.show(activity.getSupportFragmentManager(), "legal_notifications");
    // executePendingTransactions and the idle let the fragment create its dialog before the button
    // is looked up.
    activity.getSupportFragmentManager().executePendingTransactions();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog2) dialog.getDialog()).getButton(button).performClick();
    // The second idle lets the click's work run before the caller reads the result.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void acceptingClearsThePeopleSyncTime() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Context context = activity.getApplicationContext();
    // Registers the account with a gaia id and the logged-in flag, and keeps the id that commit
    // returns.
    int accountId = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    ContentValues synced = new ContentValues();
    synced.put("blocked_people_sync_time", 1234L);
    SQLiteDatabase db = AccountDatabase.getInstance(context, accountId).getWritableDatabase();
    // update reports how many rows it changed. If the status table has no row yet, one is inserted
    // to hold the time.
    if (db.update("account_status", synced, null, null) == 0) {
      db.insert("account_status", null, synced);
    }

    press(activity, accountId, DialogInterface.BUTTON_NEGATIVE);
    // Cancel keeps the stored 1234.
    assertEquals(1234L, SyncTimestamps.getSyncTime(context, accountId));

    press(activity, accountId, DialogInterface.BUTTON_POSITIVE);
    // Accept clears the time, which then reads back as -1.
    assertEquals(-1L, SyncTimestamps.getSyncTime(context, accountId));
  }
}
