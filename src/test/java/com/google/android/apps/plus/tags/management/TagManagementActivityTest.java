/*
 * Opens tag management for a new account, has the options menu built again, and checks that the
 * menu's search item is visible. When that item runs, it must start the material search stream
 * activity with the same account id. Robolectric shadows record both the menu and the started
 * intent, so no real navigation happens.
 */
package com.google.android.apps.plus.tags.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.search.stream.MaterialSearchStreamActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** Tag management shows its tabs for the account, and its menu's search opens the search screen for that account. */
@RunWith(RobolectricTestRunner.class)
public class TagManagementActivityTest {
  @Test
  public void searchFromTheMenuOpensTheAccountsSearch() {
    int accountId = ComponentRegistry.get(RuntimeEnvironment.getApplication(), AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagManagementActivity.class)
        .putExtra("account_id", accountId);

    TagManagementActivity activity = Robolectric.buildActivity(TagManagementActivity.class, intent).setup().get();
    // The drain, menu invalidation and second drain let the menu be rebuilt after creation has
    // finished.
    ShadowLooper.idleMainLooper();
    activity.invalidateOptionsMenu();
    ShadowLooper.idleMainLooper();

    // The shadow gives the options menu that the activity built.
    Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
    MenuItem search = menu.findItem(R.id.action_overflow_menu_search);
    assertTrue(search.isVisible());
    // Runs the item's action as a tap would; 0 passes no flags.
    menu.performIdentifierAction(R.id.action_overflow_menu_search, 0);
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(MaterialSearchStreamActivity.class.getName(), next.getComponent().getClassName());
    // A missing extra yields the default -1.
    assertEquals(accountId, next.getIntExtra("account_id", -1));
  }
}
