/*
 * Registers a system account and a matching AccountStore record with a gaia id, then opens the
 * people home page for that record. The test checks that the pager has three pages, with the third
 * titled following. It also checks that the activity's currentFragment follows the page shown,
 * from the circles page at start to the followers page after switching. After launch and after
 * each page change the main looper is drained, so that fragment work posted there has run before
 * it is checked.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.CircleMembersFragment;
import unnamed.ComponentRegistry;
import unnamed.FollowersFragment;
import unnamed.R;

/** The people home page: circles, people and following tabs, the shown one being the current one. */
@RunWith(RobolectricTestRunner.class)
public class PeopleHomePageActivityTest {
    @Test
    public void showsThreeTabsAndFollowsThePageShown() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow AccountManager gets a com.google account with the same name as the stored
        // one.
        shadowOf(AccountManager.get(context)).addAccount(new Account("me@example.com", "com.google"));
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        PeopleHomePageActivity activity = Robolectric.buildActivity(PeopleHomePageActivity.class,
                new Intent(context, PeopleHomePageActivity.class).putExtra("account_id", accountId))
                .setup().get();
        // Runs the work posted during setup so that the pager's fragments exist.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = (ViewPager) activity.findViewById(R.id.people_home_pager);
        // Three pages: circles, people and following, in that order.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.tab_header_following), pager.getAdapter().getPageTitle(2));
        // A ViewPager starts at item 0, so the current fragment must be the circles members page.
        assertTrue(activity.currentFragment instanceof CircleMembersFragment);
        pager.setCurrentItem(2);
        // The page change is only reflected after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Page 2, the following tab, must make currentFragment a FollowersFragment.
        assertTrue(activity.currentFragment instanceof FollowersFragment);
    }
}
