package com.google.android.apps.circles.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The circles app's sign-in lists the device's accounts; the one picked becomes its account. */
@RunWith(RobolectricTestRunner.class)
public class SelectAccountActivityTest {

    @Test
    public void eitherOfTwoAccountsCanBePicked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(context)).addAccount(new Account("me@example.com", "com.google"));
        shadowOf(AccountManager.get(context)).addAccount(new Account("you@example.com", "com.google"));
        SelectAccountActivity picker = Robolectric.buildActivity(SelectAccountActivity.class,
                SelectAccountActivity.getIntent(context)).setup().get();
        ListView list = picker.getListView();
        assertEquals(2, list.getAdapter().getCount());

        shadowOf(list).performItemClick(1);
        for (int i = 0; i < 100 && !picker.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("you@example.com", Accounts.getDefaultAccount(context).name);
    }
}
