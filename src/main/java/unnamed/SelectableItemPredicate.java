/*
 * Decides, per adapter position, whether a divider filter accepts an item. It does this by
 * checking whether that item's model is in a set built once at construction. The set holds one
 * model for each selectable CardType whose number has an entry in the provider map.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class SelectableItemPredicate implements DividerPredicate {
    private final Set selectedKeys;
    private final RecyclerView recyclerView;

    public SelectableItemPredicate(RecyclerView rv, Map keyProviders, Set selectables) {
        this.recyclerView = rv;
        // Sized for the selectables set, then filled with one model per selectable card type that
        // has a provider.
        this.selectedKeys = new android.util.ArraySet(selectables.size());
        Iterator it = selectables.iterator();
        while (it.hasNext()) {
            // Types without a provider are skipped. Each provider's get runs only here, so later
            // changes to the selectables or the map are not seen.
            Integer viewType = ((CardType) it.next()).number;
            if (keyProviders.containsKey(viewType)) {
                Provider2 keyProvider = (Provider2) keyProviders.get(viewType);
                this.selectedKeys.add((AbstractBaseModel) keyProvider.get());
            }
        }
    }

    @Override
    public final boolean isSelectable(int i) {
        // Positions with no bound view holder are accepted, as are holders whose item is null.
        RecyclerView.ViewHolder vh = this.recyclerView.findViewHolderForAdapterPosition(i);
        if (vh == null) {
            return true;
        }
        ModelAdapter adapter = (ModelAdapter) this.recyclerView.mAdapter;
        RecyclerView recyclerView = this.recyclerView;
        View itemView = vh.itemView;
        // The item is looked up at the holder view's own adapter position rather than at i
        // directly.
        AbstractBaseModel key = (AbstractBaseModel) adapter.getItem(recyclerView.getChildAdapterPosition(itemView));
        if (key == null) {
            return true;
        }
        // Membership uses the models' equals and hashCode.
        return this.selectedKeys.contains(key);
    }
}
