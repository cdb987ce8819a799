/*
 * Checks TextInputDialogFragment's positive button and the answer it gives. The prompt is given
 * its title and its positive label as arguments, and a listener that records each callback. The
 * button stays off while the text field is empty. A click passes the trimmed text to
 * onMessageExtras, together with the tag the dialog was shown under.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text prompt: OK waits for text, and gives the trimmed text to whoever takes its answer. */
@RunWith(RobolectricTestRunner.class)
public class TextInputDialogFragmentTest {
  @Test
  public void okIsEnabledByTextAndHandsOnTheTrimmedText() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TextInputDialogFragment prompt = new TextInputDialogFragment();
    Bundle args = new Bundle();
    // The title and positive-button label go in as arguments under the keys "title" and
    // "positive".
    args.putString("title", "Circle name");
    args.putString("positive", "Save");
    prompt.setArguments(args);
    final List<String> answers = new ArrayList<>();
    // Both cancel callbacks add a "cancelled" entry, so a cancel along with the answer would make
    // two entries and fail the size check below.
    prompt.listener = new MessageCallbacks() {
      @Override
      public void onMessageReceived(String tag) {
        answers.add("cancelled");
      }

      @Override
      public void onMessageUpdated(int position, String tag) {
      }

      @Override
      public void onMessageRemoved(String tag) {
        answers.add("cancelled");
      }

      @Override
      public void onMessageExtras(Bundle data, String tag) {
        answers.add(tag + ":" + data.getString("message"));
      }
    };
    // The tag given to show comes back as the tag argument in onMessageExtras.
    prompt.show(activity.getSupportFragmentManager(), "circle_name");
    // The transaction and the main looper are run first, so that getDialog returns the shown
    // dialog.
    activity.getSupportFragmentManager().executePendingTransactions();
    shadowOf(Looper.getMainLooper()).idle();

    AlertDialog2 dialog = (AlertDialog2) prompt.getDialog();
    // With the field still empty, OK is off.
    assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
    ((EditText) dialog.findViewById(2131429468)).setText("  Hikers ");
    // Setting text alone turns OK on; no other input is needed.
    assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // Exactly one answer was given, so no cancel callback also ran.
    assertEquals(1, answers.size());
    // The leading and trailing spaces are trimmed before the text is handed on.
    assertEquals("circle_name:Hikers", answers.get(0));
  }
}
