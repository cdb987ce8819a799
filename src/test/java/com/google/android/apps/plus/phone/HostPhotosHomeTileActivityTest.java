/*
 * Opens HostPhotosHomeTileActivity as if from an Android notification and inspects the first
 * screen it starts. The @Before step stores the account twice, in EsAccountsData and in
 * AccountStore with the same gaia id, and firstStartedBy builds the launch intent from the
 * resulting id. While the profile photo step is still open, the add-photo springboard starts.
 * After AccountUtils.markProfilePhotoStepDone, nothing starts.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountStore;
import unnamed.AccountUtils;
import unnamed.ComponentRegistry;

/** Photos home opened from a notification asks an account with no profile photo to add one, once. */
@RunWith(RobolectricTestRunner.class)
public class HostPhotosHomeTileActivityTest {
    private Application app;
    /**
     * AccountStore id of the account, used by both the launch intent and markProfilePhotoStepDone.
     */
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        accountId = ComponentRegistry.get(app, AccountStore.class)
                .addAccount("me@example.com", "me@example.com").putString("gaia_id", "100").commit();
    }

    private Intent firstStartedBy() {
        Intent intent = new Intent(app, HostPhotosHomeTileActivity.class)
                .putExtra("account_id", accountId)
                .putExtra("com.google.plus.analytics.intent.extra.FROM_ANDROID_NOTIFICATION", true);
        HostPhotosHomeTileActivity activity =
                Robolectric.buildActivity(HostPhotosHomeTileActivity.class, intent).setup().get();
        // Null when the screen started nothing during setup.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void asksForAProfilePhoto() {
        assertEquals(AddProfilePhotoSpringboardActivity.class.getName(),
                firstStartedBy().getComponent().getClassName());
    }

    @Test
    public void doesNotAskOnceTheStepIsDone() {
        // The step is marked before the screen is built, so the screen sees it as done while being
        // created.
        AccountUtils.markProfilePhotoStepDone(app, accountId);

        assertNull(firstStartedBy());
    }
}
