package unnamed;

import android.view.View;

/**
 * The review-queue notice's button of a square's review stream: the notice is not shown again
 * (moved from ResetFieldClickListener case 1 and ClickHandler4's ReviewStreamAdapter default case).
 */
public final class ReviewNoticeClickListener implements View.OnClickListener {
    private final int caseId;
    private final ReviewStreamAdapter owner;

    public ReviewNoticeClickListener(ReviewStreamAdapter owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 1:
                // The review-queue notice's button: the notice is not shown again.
                owner.reviewQueueListener.acknowledgeReviewQueueInfo();
                return;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
