/*
 * Tests the legacy squares search with squares written straight into the account's database, and
 * its help menu item. The first test seeds two rows, searches with a query, counts the list's rows
 * and clicks the only one; the second opens help and checks a parameter on the started intent.
 */
package com.google.android.apps.plus.squares.legacyimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import com.google.android.apps.plus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.DatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class HostSquareSearchActivityTest {

  /** The search lists the stored squares whose name holds the query; a tap opens that square. */
  @Test
  public void searchListsTheMatchingSquaresAndOpensOne() {
    Application app = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    // Rows go into the account's own database before the screen starts, so the search reads them
    // from there.
    SQLiteDatabase db = DatabaseProvider.getDatabase(app, accountId);
    for (String[] square : new String[][] {{"search-s1", "Cats of the world"}, {"search-s2", "Dog lovers"}}) {
      ContentValues values = new ContentValues();
      values.put("square_id", square[0]);
      values.put("square_name", square[1]);
      db.insert("squares", null, values);
    }

    Intent intent = HostSquareSearchActivity.createIntent(app, accountId, "cat");
    HostSquareSearchActivity activity =
        Robolectric.buildActivity(HostSquareSearchActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The results list is reached as the first child of the fragment container, not by its own id.
    ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);
    // Of the two names only "Cats of the world" holds "cat", and only when case is ignored, so a
    // count of 1 also pins down matching without regard to case.
    assertEquals(1, list.getAdapter().getCount());

    // The row view comes from the adapter itself, so the click carries a real row, position 0 and
    // that row's id.
    list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertTrue(opened.getComponent().getClassName().endsWith(".MaterialSquareActivity"));
  }

  /** Help on the squares search opens the communities help, as the other squares screens do. */
  @Test
  public void helpOpensTheCommunitiesHelp() {
    Application app = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    HostSquareSearchActivity activity = Robolectric.buildActivity(HostSquareSearchActivity.class,
        HostSquareSearchActivity.createIntent(app, accountId, null)).setup().get();
    // This screen was started with a null query, which it must accept.
    shadowOf(activity).clickMenuItem(R.id.help);

    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals("android_communities", opened.getData().getQueryParameter("p"));
  }
}
