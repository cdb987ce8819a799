/*
 * Redraws a host's RecyclerView whenever the card selection changes.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

final class CardListChangeHandler implements CardListListener {
    final CardListHost owner;

    public CardListChangeHandler(CardListHost cardListHost) {
        this.owner = cardListHost;
    }

    @Override
    public final void onSelectionChanged(List list) {
        RecyclerView recyclerView = this.owner.recyclerView;
        // The host may not have a RecyclerView yet, and then the change is dropped. Otherwise
        // every item is rebound, not only the changed ones.
        if (recyclerView != null) {
            recyclerView.mAdapter.notifyDataSetChanged();
        }
    }
}
