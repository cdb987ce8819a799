/*
 * Handles clicks on the retry action of a failed-approval bar. It calls approvePost on the
 * callback's owning listener with the stored event, which starts a fresh request.
 */
package unnamed;

import android.view.View;

public final class RetryApproveClickListener implements View.OnClickListener {
    public final ApproveCallback callback;
    public final ApproveOrRejectEvent event;

    @Override
    public final void onClick(View v) {
        ApproveCallback approveCallback = this.callback;
        ApproveOrRejectEvent rejectEvent = this.event;
        approveCallback.owner.approvePost(rejectEvent);
    }

    public RetryApproveClickListener(ApproveCallback approveCallback, ApproveOrRejectEvent rejectEvent) {
        this.callback = approveCallback;
        this.event = rejectEvent;
    }
}
