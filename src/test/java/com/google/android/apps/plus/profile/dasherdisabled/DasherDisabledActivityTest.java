package com.google.android.apps.plus.profile.dasherdisabled;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/**
 * The screen that tells a managed account's user that the domain's administrator turned the app
 * off closes for an account outside a managed domain (no account of the app is marked as one).
 */
@RunWith(RobolectricTestRunner.class)
public class DasherDisabledActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void closesForAnAccountOutsideAManagedDomain() throws Exception {
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        DasherDisabledActivity activity = Robolectric.buildActivity(DasherDisabledActivity.class,
                new Intent(context, DasherDisabledActivity.class).putExtra("account_id", accountId))
                .setup().get();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }
}
