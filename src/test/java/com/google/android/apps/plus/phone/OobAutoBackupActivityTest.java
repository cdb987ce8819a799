/*
 * Tests the out-of-box auto backup step. start() launches the activity with the intent to open
 * next and a flow state. Each test then presses one of the step's buttons and checks two things:
 * whether InstantUpload ends up enabled, and that the activity finishes. On continue, the test
 * also checks that the passed-on intent is started and that RESULT_OK is set.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.android.apps.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The out-of-box auto backup step: the choice is saved and the flow goes on to its next screen. */
@RunWith(RobolectricTestRunner.class)
public class OobAutoBackupActivityTest {

    /**
     * The activity receives the next screen in the "intent" extra and oob_state 1. Tests only pick
     * what the next screen is.
     */
    private static OobAutoBackupActivity start(Intent next) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, OobAutoBackupActivity.class)
                .putExtra("intent", next)
                .putExtra("oob_state", 1);
        return Robolectric.buildActivity(OobAutoBackupActivity.class, intent).setup().get();
    }

    @Test
    public void continueSavesTheChoiceAndOpensTheNextScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the component is compared later, so a bare class name is enough.
        Intent next = new Intent().setClassName(context, "com.google.android.apps.plus.phone.HomeActivity");
        OobAutoBackupActivity activity = start(next);

        ((CheckBox) activity.findViewById(R.id.oob_auto_backup_checkbox)).setChecked(true);
        activity.findViewById(R.id.oob_auto_backup_continue).performClick();

        // Ticking the box before continue must turn backup on.
        assertTrue(InstantUpload.isEnabled(context));
        // The started intent must target the same component that was passed in the "intent" extra.
        assertEquals(next.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notNowGoesOnWithoutTurningBackupOn() {
        Context context = RuntimeEnvironment.getApplication();
        OobAutoBackupActivity activity = start(new Intent().setClassName(context,
                "com.google.android.apps.plus.phone.HomeActivity"));

        // The checkbox is left as the screen set it up.
        activity.findViewById(R.id.oob_auto_backup_not_now).performClick();

        // Backup must stay off after not now.
        assertFalse(InstantUpload.isEnabled(context));
        assertTrue(activity.isFinishing());
    }
}
