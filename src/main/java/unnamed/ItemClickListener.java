/*
 * Forwards a card click, with its view, to the circle stream fragment's onCardClicked, always
 * passing false as the flag.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements ViewItemCallback {
    final CircleStreamFragment fragment;

    @Override
    public final void handle(View view, CardData card) {
        fragment.onCardClicked(view, card, false);
    }

    public ItemClickListener(CircleStreamFragment fragment) {
        this.fragment = fragment;
    }
}
