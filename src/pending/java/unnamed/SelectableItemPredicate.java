package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Decides per adapter position whether the divider decoration applies, by looking up the item's
 * model in selectedKeys.
 */
final class SelectableItemPredicate implements DividerPredicate {
    private final Set selectedKeys;
    private final RecyclerView recyclerView;

    public SelectableItemPredicate(RecyclerView rv, Map keyProviders, Set selectables) {
        this.recyclerView = rv;
        // Seeded from the c field of the selectables set, then extended with one model per
        // selectable card type that has a provider.
        this.selectedKeys = new sr(((sr) selectables).c);
        Iterator it = selectables.iterator();
        while (it.hasNext()) {
            Integer viewType = ((CardType) it.next()).typeId;
            if (keyProviders.containsKey(viewType)) {
                Provider2 keyProvider = (Provider2) keyProviders.get(viewType);
                this.selectedKeys.add((AbstractBaseModel) keyProvider.get());
            }
        }
    }

    @Override
    public final boolean isSelectable(int i) {
        of vh = this.recyclerView.f(i);
        // Positions without a bound view holder, or without a model, count as selectable.
        if (vh == null) {
            return true;
        }
        ModelAdapter adapter = (ModelAdapter) this.recyclerView.m;
        RecyclerView recyclerView = this.recyclerView;
        View itemView = vh.a;
        AbstractBaseModel key = (AbstractBaseModel) adapter.getItem(recyclerView.g(itemView).b());
        if (key == null) {
            return true;
        }
        return this.selectedKeys.contains(key);
    }
}
