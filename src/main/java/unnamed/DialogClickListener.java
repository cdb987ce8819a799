/*
 * Routes a click from one of several dialogs to the work for that dialog, chosen by the eventId
 * fixed at construction. Each constructor stores its target as a plain Object, and each branch
 * casts it back to the type it expects. The eventId passed must therefore match the target's type.
 * For example, SimpleDialogFragment pairs its peer with 0 for the positive button and 2 for the
 * negative one.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.libraries.social.editorres.EditorIntentRedirector$DownloadResourcesTask;
import com.google.android.libraries.social.experiments.debug.ExperimentsBrowserFragment;
import com.google.android.libraries.social.networkqueue.plusnotification.PendingNetworkRequestsFragment$RemoveItemTask;

/** Dialog click listener that dispatches on {@code eventId} to the handling of its target. */
public final class DialogClickListener implements DialogInterface.OnClickListener {

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // A target whose type does not fit the branch for this eventId fails here with a
    // ClassCastException.
    switch (eventId) {
      case 0:
        {
          // The clicked button is used both as the view that is logged and as the source of the
          // sent event.
          Button button = ((AlertDialog2) dialog).getButton(which);
          SimpleDialogPeer peer = (SimpleDialogPeer) target;
          // Bit 8 is the same flag that k() in SimpleDialogFragment uses to bind the positive
          // button, so the interaction is logged only for a bound button.
          if ((peer.args.bitField & 8) != 0) {
            peer.clock.logInteraction(4, button);
          }
          // Carrying dialogId lets receivers tell apart several simple dialogs that share one
          // event type.
          Events.send(
              new SimpleDialogPositiveClickEvent(((SimpleDialogPeer) target).args.dialogId), button);
          return;
        }
      // Records which list entry was clicked and marks the result as positive before dismissing
      // the dialog.
      case 1:
        {
          ((ListPreferenceDialog) target).clickedEntryIndex = which;
          ((PreferenceDialog) target).whichButtonClicked = DialogInterface.BUTTON_POSITIVE;
          dialog.dismiss();
          return;
        }
      // Same as case 0 for the negative button, gated by bit 0x20, which k() uses to bind that
      // button.
      case 2:
        {
          Button b = ((AlertDialog2) dialog).getButton(which);
          SimpleDialogPeer peer = (SimpleDialogPeer) target;
          if ((peer.args.bitField & 0x20) != 0) {
            peer.clock.logInteraction(4, b);
          }
          Events.send(
              new SimpleDialogNegativeClickEvent(((SimpleDialogPeer) target).args.dialogId), b);
          return;
        }
      case 3:
        // Only BUTTON_POSITIVE removes the account; any other button leaves it untouched.
        if (which == DialogInterface.BUTTON_POSITIVE) {
          ((RemoveAccountController) target).removeAccount();
        }
        return;
      case 4:
        // List items report which as 0 or higher, while the button constants are negative, so a
        // button press never overwrites the stored selection.
        if (which >= 0) {
          ((HoldForReviewDialogFragment) target).selection = which;
        }
        return;
      // Maps the selection stored by case 4: 0 gives NEW_USERS and 1 gives ALL, and any other
      // value throws.
      case 5:
        ReviewType type;
        switch (((HoldForReviewDialogFragment) target).selection) {
          case 0:
            type = ReviewType.NEW_USERS;
            break;
          case 1:
            type = ReviewType.ALL;
            break;
          default:
            throw new IllegalArgumentException("Unexpected selection in Hold for Review dialog");
        }
        Preconditions.checkState(
            type == ReviewType.NEW_USERS || type == ReviewType.ALL);
        Events.send(
            new ReviewTypeEvent(type), ((AlertDialog2) dialog).getButton(which));
        return;
      // The positive button submits a resource download task; any other button launches the editor
      // intent at once.
      case 6:
        if (which == DialogInterface.BUTTON_POSITIVE) {
          ((EditorRedirectController) target)
              .taskManager.submit(new EditorIntentRedirector$DownloadResourcesTask());
          return;
        }
        ((EditorRedirectController) target).launchEditorIntent();
        return;
      // Listeners are notified whether or not clearing succeeded, and only a failed clear shows a
      // toast and writes an error log.
      case 7:
        ExperimentsBrowserFragment fragment =
            ((ClearFieldClickListener) target).fragment;
        ViewRecycler info = fragment.overrides;
        boolean cleared = ((ValueStore) info.cache).clear();
        info.notifyListeners();
        if (!cleared) {
          Toast.makeText(
                  fragment.getContext(),
                  R.string.could_not_clear_experiment_overrides,
                  Toast.LENGTH_SHORT)
              .show();
          Log.e("ExperimentsBrowser", "Could not clear experiment overrides");
        }
        return;
      // Runs the removal task for the fragment's account and item ids whatever button was pressed.
      case 8:
        ItemDeleteDialogFragment deleteDialog =
            (ItemDeleteDialogFragment) target;
        TaskManager.runTask(
            deleteDialog.getActivity(),
            new PendingNetworkRequestsFragment$RemoveItemTask(deleteDialog.accountId, deleteDialog.itemId));
        return;
      // Any eventId outside 0–8 lands here and does the same as case 1, on a ListPreference
      // target.
      default:
        ((ListPreference) target).clickedIndex = which;
        ((AlertDialogPreference) target).clickedButton = DialogInterface.BUTTON_POSITIVE;
        dialog.dismiss();
        return;
    }
  }

  /**
   * None of the constructors checks that eventId suits the target type; the pairing is checked
   * only by the cast in onClick.
   */
  public DialogClickListener(ListPreferenceDialog target, int i) {
	  this.eventId = i;
	  this.target = target;
  }

  public DialogClickListener(SimpleDialogPeer peer, int i) {
	  this.eventId = i;
	  this.target = peer;
  }

  public DialogClickListener(RemoveAccountController target, int i) {
	  this.eventId = i;
	  this.target = target;
  }

  public DialogClickListener(HoldForReviewDialogFragment target, int i) {
	  this.eventId = i;
	  this.target = target;
  }

  public DialogClickListener(EditorRedirectController target, int i) {
	  this.eventId = i;
	  this.target = target;
  }

  public DialogClickListener(ClearFieldClickListener fragment, int i) {
	  this.eventId = i;
	  this.target = fragment;
  }

  public DialogClickListener(ItemDeleteDialogFragment target, int i) {
	  this.eventId = i;
	  this.target = target;
  }

  public DialogClickListener(ListPreference target, int i) {
	  this.eventId = i;
	  this.target = target;
  }

  private final int eventId;
  final Object target;
}
