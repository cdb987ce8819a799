/*
 * Switches the empty-state panel inside the owner fragment's view as the list changes state.
 * onShowEmpty picks one of two messages from the owner's circleType. It shows that message in the
 * panel and also sets it as the root view's content description. onShowLoading and onShowContent
 * hide the panel and drop that description. Every call looks its views up again from
 * owner.getView(), so these callbacks need the fragment's view to exist.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

// Controller for circle screen empty states.
public final class EmptyStateController extends LayoutUtils {

    public final CirclesFragment owner;

    public EmptyStateController(CirclesFragment owner) {
        super(null, null);
        this.owner = owner;
    }

    @Override
    public final void onShowEmpty() {
        View root = this.owner.getView().findViewById(R.id.root);
        View emptyContainer = root.findViewById(R.id.empty_container);
        TextView emptyMessage = (TextView) emptyContainer.findViewById(R.id.empty_message);
        View emptyNonSelfButton = emptyContainer.findViewById(R.id.empty_nonself_button);
        // Only the exact string "15" takes the first branch. A null or any other circle type falls
        // to the second branch, which also shows the extra button.
        boolean isAllCircles = TextUtils.equals(this.owner.circleType, "15");
        if (isAllCircles) {
            emptyMessage.setText(2132018329);
            root.setContentDescription(this.owner.getString(2132018329));
            emptyNonSelfButton.setVisibility(View.GONE);
        } else {
            emptyMessage.setText(2132018113);
            root.setContentDescription(this.owner.getString(2132018113));
            emptyNonSelfButton.setVisibility(View.VISIBLE);
            // Each call attaches a new ClickDispatcher with code 14 on this controller, replacing
            // any listener set by an earlier call.
            emptyNonSelfButton.setOnClickListener(new ClickDispatcher(this, 14));
        }
        emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onShowLoading() {
        // Hides the empty state and clears the description set by onShowEmpty().
        View root = this.owner.getView().findViewById(R.id.root);
        View emptyContainer = root.findViewById(R.id.empty_container);
        root.setContentDescription(null);
        emptyContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onShowContent() {
        // Same reset as onShowLoading(): hides the empty state and clears the description.
        View root = this.owner.getView().findViewById(R.id.root);
        View emptyContainer = root.findViewById(R.id.empty_container);
        root.setContentDescription(null);
        emptyContainer.setVisibility(View.GONE);
    }
}
