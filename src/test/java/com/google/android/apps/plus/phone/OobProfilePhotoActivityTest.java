/*
 * Creates an account in AccountStore and opens the out-of-box profile photo step for it, with the
 * next screen in the "intent" extra. The test presses the action bar's primary button, then checks
 * that the step-done flag was written to the stored account, that the passed-on intent was
 * started, and that the activity finished with RESULT_OK.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.views.ClientOobActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The out-of-box profile photo step: continuing records the step and hands on to the next. */
@RunWith(RobolectricTestRunner.class)
public class OobProfilePhotoActivityTest {

    @Test
    public void continueRecordsTheStepAndOpensTheNextOne() {
        Context context = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        // The id returned by commit is passed as account_id and used again to read the flag back.
        int accountId = store.addAccount("me@example.com", "1234").commit();
        // Only the component of this intent is compared, after the step starts it.
        Intent next = new Intent().setClassName(context, "com.google.android.apps.plus.phone.HomeActivity");
        Intent intent = new Intent(context, OobProfilePhotoActivity.class)
                .putExtra("account_id", accountId)
                .putExtra("intent", next);
        OobProfilePhotoActivity activity =
                Robolectric.buildActivity(OobProfilePhotoActivity.class, intent).setup().get();

        ((ClientOobActionBar) activity.findViewById(R.id.oob_action_bar)).primaryButton.performClick();

        // The flag is read back through the same store the test wrote to, so the screen must have
        // saved it into that store.
        assertTrue(store.getAccount(accountId).getBoolean2("oob_profile_photo_step_done"));
        assertEquals(next.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
