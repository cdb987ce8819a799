/*
 * Handles clicks on the retry action of a failed-rejection bar. It calls rejectPost on the
 * callback's owning listener with the stored event, which starts a fresh request.
 */
package unnamed;

import android.view.View;

public final class RetryRejectClickListener implements View.OnClickListener {
    public final RejectCallback callback;
    public final ApproveOrRejectEvent event;

    @Override
    public final void onClick(View v) {
        RejectCallback rejectCallback = this.callback;
        ApproveOrRejectEvent rejectEvent = this.event;
        rejectCallback.owner.rejectPost(rejectEvent);
    }

    public RetryRejectClickListener(RejectCallback rejectCallback, ApproveOrRejectEvent rejectEvent) {
        this.callback = rejectCallback;
        this.event = rejectEvent;
    }
}
