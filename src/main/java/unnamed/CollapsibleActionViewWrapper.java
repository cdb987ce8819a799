/*
 * Frame layout that hosts a view implementing the platform CollapsibleActionView and forwards
 * expand and collapse notifications to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

final class CollapsibleActionViewWrapper extends FrameLayout implements CollapsibleListener {
    final CollapsibleActionView collapsible;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        // The cast throws ClassCastException before the child is added when the view lacks that
        // interface.
        collapsible = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void onExpanded() {
        collapsible.onActionViewExpanded();
    }

    @Override
    public final void onCollapsed() {
        collapsible.onActionViewCollapsed();
    }
}
