/*
 * Click listener for the Retry action. It re-runs approvePostsAndPromote on the presenter behind
 * the given callback, for the post captured when the failure bar was built.
 */
package unnamed;

import android.view.View;

public final class PromoteRetryClickListener implements View.OnClickListener {
	public final SquarePostInfo post;
	public final PromoteMemberCallback owner;
    public PromoteRetryClickListener(PromoteMemberCallback callback, SquarePostInfo event) {
		owner = callback;
		post = event;
	}

	@Override
    public final void onClick(View view) {
		PromoteMemberCallback callback = owner;
		SquarePostInfo event = post;
        callback.owner.approvePostsAndPromote(event);
    }
}
