/*
 * Ties a list item's view to its card controller, returning the controller as its panel and
 * switching tabs on activation.
 */
package unnamed;

import android.view.View;

final class ActionViewHolder extends BaseViewHolder {

    final CardController item;
    final TabHostView adapter;

    public ActionViewHolder(TabHostView adapter, View view, CardController item) {
        super(view);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean activate() {
        // Selects the tab only when the adapter's panel is hidden, and always reports the
        // activation as handled.
        if (!adapter.panel.isVisible()) {
            adapter.selectTab();
        }
        return true;
    }

    @Override
    public ListPanel getPanel() {
        return item;
    }
}
