/*
 * Launches the moderator tools screen for a logged-in account and checks which pager page is
 * showing: the intent's tabToOpen value of 4 must put the pager on index 1, so the value is not
 * used directly as the page index.
 */
package com.google.android.apps.plus.squares.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The moderator tools screen opens on the tab that its intent asks for (4: the members). */
@RunWith(RobolectricTestRunner.class)
public class SquareModeratorToolsActivityTest {
    @Test
    public void opensTheRequestedTab() {
        Context context = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        int id = store.addAccount("me@example.com", null).commit();
        // The gaia id and logged-in flag go into a second commit on the account's info, after the
        // account itself is added.
        store.getAccountInfo(id).putString("gaia_id", "g1").putBoolean("logged_in", true).commit();
        Intent intent = new Intent(context, SquareModeratorToolsActivity.class)
                .putExtra("account_id", id).putExtra("square_id", "s1").putExtra("tabToOpen", 4);

        SquareModeratorToolsActivity activity = Robolectric.buildActivity(SquareModeratorToolsActivity.class, intent).setup().get();

        assertEquals(1, ((ViewPager) activity.findViewById(2131428756)).getCurrentItem());
    }
}
