package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks the user to confirm an action: shows the title, message and button texts of its arguments
 * and sends a DialogConfirmedEvent, or a DialogDismissedEvent when it goes away unconfirmed, with
 * the action's id up the view tree of the fragment that showed it.
 */
public final class ConfirmationDialogFragment extends BaseAndroidFragment {
  private ConfirmationDialogArgs args;
  private boolean confirmed;

  public static ConfirmationDialogFragment newInstance(ConfirmationDialogArgs args) {
    ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
    ContextUnwrapper.initializeArguments(fragment);
    ContextUnwrapper.putArgument(fragment, args);
    return fragment;
  }

  private ConfirmationDialogArgs args() {
    if (args == null) {
      args = (ConfirmationDialogArgs) IntentUtils.getProto(getArguments(), "TIKTOK_FRAGMENT_ARGUMENT",
          ConfirmationDialogArgs.DEFAULT_INSTANCE, ExtensionRegistry.getInstance());
    }
    return args;
  }

  @Override
  public Dialog a(Bundle savedInstanceState) {
    ConfirmationDialogArgs args = args();
    return new AlertDialog.Builder(getActivity())
        .setTitle(args.title)
        .setMessage(args.message)
        .setPositiveButton(args.confirmText, (dialog, which) -> {
          confirmed = true;
          send(new DialogConfirmedEvent(args.actionId));
        })
        .setNegativeButton(args.cancelText, null)
        .create();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (!confirmed) {
      send(new DialogDismissedEvent(args().actionId));
    }
  }

  private void send(Event event) {
    android.support.v4.app.Fragment parent = getParentFragment();
    if (parent != null && parent.getView() != null) {
      Events.send(event, parent);
    } else if (getActivity() != null) {
      Events.send(event, getActivity());
    }
  }
}
