/*
 * Collects selectable card types and, once the fragment view exists, adds a divider decoration to
 * the entity list. That decoration only draws where SelectableItemPredicate accepts the position.
 * The binder registers itself with the component registrar when it is built.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;
import java.util.Set;

public final class SelectionBinder implements Attachable, ActivityAware {
    private final Map keyProvider;
    /**
     * Fill this through addItem before onViewCreated runs, because the predicate reads the set
     * only once, in its constructor.
     */
    public final Set selectables;

    public SelectionBinder(ComponentRegistrar3 componentRegistrar3, Map map) {
        componentRegistrar3.register(this);
        this.keyProvider = map;
        this.selectables = new android.util.ArraySet();
    }

    public final void addItem(CardType selectableItem) {
        this.selectables.add(selectableItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context = view.getContext();
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.entities_list);
        // The divider colour comes from a fixed colour resource, resolved against the view's
        // context.
        DividerDecoration dividerDecoration = new DividerDecoration(context, ContextCompat.getColor(context, 2131101147));
        // Both insets are zero, and top and bottom dividers are switched on as well as the inner
        // ones.
        dividerDecoration.insetStart = 0;
        dividerDecoration.insetEnd = 0;
        dividerDecoration.showTopDivider();
        dividerDecoration.showBottomDivider();
        dividerDecoration.filter = new SelectableItemPredicate(rv, this.keyProvider, this.selectables);
        rv.addItemDecoration(dividerDecoration);
    }
}
