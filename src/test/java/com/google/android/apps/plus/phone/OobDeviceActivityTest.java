/*
 * Tests the contacts sync step of the out-of-box device flow, launched with
 * Intents.getOobContactsSyncIntent for a freshly inserted and activated account. On step 2,
 * continue must save the checkbox choice, start the intent the flow was given, and finish. On step
 * 1, back must leave no active account. signIn() has to run first in each test, because both the
 * intent and the assertions need its account.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device steps of the out-of-box flow: the contacts sync step saves and moves on; back signs out. */
@RunWith(RobolectricTestRunner.class)
public class OobDeviceActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inserts account "1234" and makes it the active one, so that back has an account to sign out.
     */
    private EsAccount signIn() {
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com",
                "Me", false);
        EsAccountsData.activateAccount(context, account);
        return account;
    }

    @Test
    public void lastStepSavesTheChoiceAndOpensTheScreenTheFlowWasFor() {
        EsAccount account = signIn();
        // The stream screen is the destination the flow was opened for, passed as the last
        // argument below.
        Intent original = Intents.getStreamActivityIntent(context, account);
        // The third argument is the step; this test uses 2 and the back test uses 1.
        OobContactsSyncActivity activity = Robolectric.buildActivity(OobContactsSyncActivity.class,
                Intents.getOobContactsSyncIntent(context, account, 2, original)).setup().get();

        ((CheckBox) activity.findViewById(R.id.contacts_sync_checkbox)).setChecked(true);
        activity.findViewById(R.id.continue_button).performClick();

        // The checked box must be stored as contacts sync on for this account.
        assertTrue(EsAccountsData.isContactsSyncEnabled(context, account));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(original.getComponent(), next.getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromTheFirstDeviceStepSignsTheAccountOut() {
        EsAccount account = signIn();
        // Step 1 with no destination intent, the case in which back signs out.
        OobContactsSyncActivity activity = Robolectric.buildActivity(OobContactsSyncActivity.class,
                Intents.getOobContactsSyncIntent(context, account, 1, null)).setup().get();

        activity.onBackPressed();

        // A null active account is how signed out shows up.
        assertNull(EsAccountsData.getActiveAccount(context));
    }
}
