/*
 * Forwards a card event to the circle stream fragment's onCardClicked and passes the caller's flag
 * through unchanged, unlike the plain click listener.
 */
package unnamed;

import android.view.View;

final class ItemLongClickListener implements ViewFlagCallback {
    final CircleStreamFragment fragment;

    @Override
    public final void handle(View view, CardData cardBaseView, boolean flag) {
        fragment.onCardClicked(view, cardBaseView, flag);
    }

    public ItemLongClickListener(CircleStreamFragment fragment) {
        this.fragment = fragment;
    }
}
