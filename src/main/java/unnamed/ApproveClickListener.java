/*
 * Positive-button handler for ApproveDialogFragment: it logs the approve tap through the dialog's
 * account handle, then passes the stored square and activity ids to the ApprovalListener it was
 * built with.
 */
package unnamed;

import android.content.DialogInterface;

final class ApproveClickListener implements DialogInterface.OnClickListener {
    final ApproveDialogFragment approveDialogFragment;
    final String squareId;
    final ApprovalListener approvalListener;
    final String activityId;

    public ApproveClickListener(ApproveDialogFragment approveDialogFragment, ApprovalListener listener, String str, String activityId) {
        this.approveDialogFragment = approveDialogFragment;
        this.approvalListener = listener;
        this.squareId = str;
        this.activityId = activityId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The handle is read from the fragment at click time, so it is the one onAttach attached
        // to a context and registry.
        AccountHandle accountHandle = this.approveDialogFragment.accountHandle;
        SharingOptions result = new SharingOptions();
        result.add(new ActionSpec(SquareLabels.APPROVE_POST_BUTTON));
        DefaultsApplier.dispatchProfileAction(accountHandle, 4, result);
        // Logging comes first, so the tap is recorded even if the listener call throws.
        this.approvalListener.approvePost(this.squareId, this.activityId);
    }
}
