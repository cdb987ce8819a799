/*
 * Checks that UpdateFlags.handleUpgradeRequired shows the forced upgrade prompt under the tag
 * "upgrade_dialog" and sets UpdateFlags.active. Clicking the prompt's positive button opens the
 * store page for the app's package and clears the flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A call that the server refuses until the app is upgraded shows the forced upgrade prompt. */
@RunWith(RobolectricTestRunner.class)
public class UpgradePromptTest {
  @Test
  public void upgradeRequiredShowsThePromptWhosePositiveButtonOpensTheStore() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The prompt is added through the fragment manager, so the pending transaction and the main
    // looper are run before it is looked up.
    UpdateFlags.handleUpgradeRequired(activity, activity.getSupportFragmentManager());
    activity.getSupportFragmentManager().executePendingTransactions();
    shadowOf(Looper.getMainLooper()).idle();

    // The prompt is found by its tag, "upgrade_dialog".
    UpgradeDialogFragment prompt = (UpgradeDialogFragment)
        activity.getSupportFragmentManager().findFragmentByTag("upgrade_dialog");
    AlertDialog2 dialog = (AlertDialog2) prompt.getDialog();
    assertTrue(dialog.isShowing());
    // The flag is set while the prompt is showing.
    assertTrue(UpdateFlags.active);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // The store intent is looked for on the application, not on the activity.
    Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    // The store link is built from the app's own package name.
    assertEquals("market://details?id=" + activity.getPackageName(), started.getDataString());
    // Clicking the positive button clears the flag.
    assertFalse(UpdateFlags.active);
  }
}
