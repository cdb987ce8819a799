/*
 * Builds two account settings activities for a logged-in account and checks the options menu each
 * one creates. intentFor prepares both account stores: it activates an EsAccountsData account,
 * finds or adds the same address in the AccountStore, marks it logged in and passes its id as the
 * "account_id" extra. optionsMenu lets the activity fill a real Menu, and the tests look items up
 * by their raw ids.
 */
package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The account settings screens' menu: help opens the settings help; the photos screen shows its own item. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsMenusTest {
    /**
     * Raw menu item ids compared through findItem; an id the menu lacks gives null, so the test
     * would end in an exception, not an assertion message.
     */
    private static final int HELP = 0x7f0d0602;
    private static final int PHOTOS_ITEM = 0x7f0d0683;

    private final Context context = RuntimeEnvironment.getApplication();

    private Intent intentFor(Class<? extends Activity> type) {
        EsAccountsData.activateAccount(context,
                EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false));
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        int id = store.findAccountId("me@example.com");
        // findAccountId gives -1 for an unknown address; reusing a found id avoids adding the same
        // address twice.
        if (id == -1) {
            id = store.addAccount("me@example.com", null).commit();
        }
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        return new Intent(context, type).putExtra("account_id", id);
    }

    /** The screen's options menu, as the window makes it. */
    private static Menu optionsMenu(Activity activity) {
        // A PopupMenu supplies an empty Menu without a window or action bar; the new View exists
        // only because the constructor needs an anchor.
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void accountSettingsHelpOpensTheHelpPage() {
        Activity activity = Robolectric.buildActivity(AccountManagementPlusActivity.class,
                intentFor(AccountManagementPlusActivity.class)).setup().get();
        Menu menu = optionsMenu(activity);
        assertFalse(menu.findItem(PHOTOS_ITEM).isVisible());

        // onOptionsItemSelected must report the help item as handled and start an ACTION_VIEW
        // intent; only the action is checked, not the page.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(HELP)));
        Intent help = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
    }

    @Test
    public void photosSettingsShowTheirItem() {
        Activity activity = Robolectric.buildActivity(PhotosSettingsActivity.class,
                intentFor(PhotosSettingsActivity.class)).setup().get();
        Menu menu = optionsMenu(activity);
        assertTrue(menu.findItem(PHOTOS_ITEM).isVisible());
    }
}
