package unnamed;

import android.view.View;

final class ItemClickListener implements ViewItemCallback {
    final CircleStreamFragment fragment;

    @Override
    public final void onItemClick(View view, CardBaseView cardBaseView) {
        // A plain click passes false as the flag.
        fragment.onCardClicked(view, cardBaseView, false);
    }

    public ItemClickListener(CircleStreamFragment fragment) {
        this.fragment = fragment;
    }
}
