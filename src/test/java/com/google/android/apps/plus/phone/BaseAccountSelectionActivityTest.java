/*
 * Checks that the account picker lists only device accounts of type com.google, and that clicking
 * one starts a service command for it. Two accounts are added to the shadow AccountManager, one of
 * another type, so a list count of 1 shows the type filter at work.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.widget.ListView;

import com.google.android.apps.plus.content.EsAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account picker lists the device's Google accounts and asks the service to set up the one picked. */
@RunWith(RobolectricTestRunner.class)
public class BaseAccountSelectionActivityTest {

    @Test
    public void pickedDeviceAccountIsSetUpByTheService() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("me@example.com", "com.google"));
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("other@example.com", "com.example"));

        AccountSelectionActivity activity =
                Robolectric.buildActivity(AccountSelectionActivity.class).setup().get();
        ListView list = activity.getListView();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("me@example.com", list.getAdapter().getItem(0));

        // Clicking row 0 must start a service whose op extra is 1 and whose acc extra holds the
        // picked account. getNextStartedService returns that recorded intent.
        shadowOf(list).performItemClick(0);
        Intent command = shadowOf(activity).getNextStartedService();
        assertEquals(1, command.getIntExtra("op", -1));
        assertEquals("me@example.com", ((EsAccount) command.getParcelableExtra("acc")).getName());
    }
}
