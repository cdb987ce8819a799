/*
 * On each click, dispatches profile action code 4 carrying a single ActionSpec whose label depends
 * on expanded. It then asks the fragment to submit a HOLD moderation for the target in the
 * fragment's current square, with the flag false.
 */
package unnamed;

import android.view.View;

public final class ReviewActionClickListener implements View.OnClickListener {
    final SquareReviewStreamFragment fragment;
    private final String target;
    private final boolean expanded;

    public ReviewActionClickListener(SquareReviewStreamFragment fragment, String target, boolean expanded) {
        this.fragment = fragment;
        this.target = target;
        this.expanded = expanded;
    }

    @Override
    public final void onClick(View view) {
        AccountHandle accountHandle = this.fragment.aH;
        SharingOptions resultBuilder = new SharingOptions();
        // When expanded is true this picks ACTION_WHEN_SET, and when it is false it picks
        // ACTION_WHEN_UNSET.
        resultBuilder.add(new ActionSpec(this.expanded ? SquareLabels.ACTION_WHEN_SET : SquareLabels.ACTION_WHEN_UNSET));
        DefaultsApplier.dispatchProfileAction(accountHandle, 4, resultBuilder);
        SquareReviewStreamFragment fragmentLocal = this.fragment;
        fragmentLocal.submitModeration(fragmentLocal.squareId, this.target, ModerationData.HOLD, false);
    }
}
