/*
 * Dialog fragment that asks for confirmation before approving a held post. onAttach prepares the
 * account handle used for logging. The dialog reads square_id, activity_id and author_name from
 * the arguments and builds an AlertDialog whose approve button forwards the ids to the bound
 * ApprovalListener through ApproveClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public final class ApproveDialogFragment extends BaseFragment {
    public final AccountHandle accountHandle = new AccountHandle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps must happen before the dialog is built, because a() and the click listener
        // log through this handle.
        this.accountHandle.attachBaseContext(context);
        this.accountHandle.attach(ComponentRegistry.getRegistry(context));
    }

    @Override
    public final Dialog a(Bundle bundle) {
        AccountHandle accountHandle = this.accountHandle;
        SharingOptions result = new SharingOptions();
        result.add(new ActionSpec(SquareLabels.APPROVE_POST_DIALOG));
        // Logs the dialog being shown, before any button can be pressed.
        DefaultsApplier.dispatchProfileAction(accountHandle, -1, result);
        // Looked up at creation, so an ApprovalListener must already be bound where this fragment
        // runs.
        ApprovalListener listener = this.binder.get(ApprovalListener.class);
        Bundle bundle2 = getArguments();
        String activityId = bundle2.getString("activity_id");
        String squareId = bundle2.getString("square_id");
        String message = getString(R.string.square_approve_dialog_title, bundle2.getString("author_name"));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(R.string.square_approve_dialog_body);
        alertDialogBuilder.setTitle(message);
        alertDialogBuilder.setPositiveButton(R.string.square_approve_dialog_button, new ApproveClickListener(this, listener, squareId, activityId));
        // A null listener on the cancel button means it only dismisses the dialog.
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog create = alertDialogBuilder.create();
        // With cancelling turned off, back presses and outside taps leave the dialog open, so only
        // its two buttons close it.
        setCancelable(false);
        return create;
    }
}
