/*
 * Shows a ConfirmationDialogFragment built from args with action id 42, presses one dialog button
 * and records the events that reach the activity. Confirming must give exactly one
 * DialogConfirmedEvent and cancelling exactly one DialogDismissedEvent, each carrying 42. Each
 * press builds its own activity and event list, so the two checks never see each other's events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationDialogFragmentTest {

  private static ConfirmationDialogArgs args(int actionId) {
    MessageBuilder builder = ConfirmationDialogArgs.DEFAULT_INSTANCE.t();
    ConfirmationDialogArgs args = (ConfirmationDialogArgs) builder.b;
    args.title = "Mute this post?";
    args.message = "You won't be notified.";
    args.confirmText = "Mute";
    args.cancelText = "Cancel";
    args.actionId = actionId;
    args.bitField = 1 | 2 | 4 | 16 | 512;
    return (ConfirmationDialogArgs) builder.q();
  }

  /** Shows the dialog, presses one of its buttons and gives the id events that reached the screen. */
  private static List<Event> press(int button) {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<Event> events = new ArrayList<>();
    // One recorder serves both event types, so the list holds every event of either kind in the
    // order it arrived.
    EventHandler recorder = event -> {
      events.add(event);
      return EventResult.HANDLED;
    };
    Events.listen(activity, DialogConfirmedEvent.class, recorder);
    Events.listen(activity, DialogDismissedEvent.class, recorder);

    ConfirmationDialogFragment fragment = ConfirmationDialogFragment.newInstance(args(42));
    // The two steps after this run pending fragment transactions and queued main-thread work, so
    // the dialog is up before it is read.
    fragment.fj(activity.getSupportFragmentManager(), "DIALOG_CONFIRMATION");
    activity.getSupportFragmentManager().executePendingTransactions();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Mute", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    dialog.getButton(button).performClick();
    // Idling again delivers anything the click posted before the list is returned.
    shadowOf(Looper.getMainLooper()).idle();
    return events;
  }

  @Test
  public void confirmingSendsTheActionIdOnceAndCancellingSendsADismissal() {
    List<Event> confirmed = press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, confirmed.size());
    assertTrue(confirmed.get(0) instanceof DialogConfirmedEvent);
    // The event's value is the action id from the args, the same for either button.
    assertEquals(42, ((IdEvent) confirmed.get(0)).getValue());

    List<Event> cancelled = press(DialogInterface.BUTTON_NEGATIVE);
    assertEquals(1, cancelled.size());
    assertTrue(cancelled.get(0) instanceof DialogDismissedEvent);
    assertEquals(42, ((IdEvent) cancelled.get(0)).getValue());
  }
}
