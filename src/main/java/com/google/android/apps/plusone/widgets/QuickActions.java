/*
 * Shows a context-menu-style popup anchored near a view. The caller's callback fills the menu,
 * then the anchor is computed from the view and the optional container, moved up by a fixed
 * density-scaled amount, and the popup is returned as a dialog interface.
 */
package com.google.android.apps.plusone.widgets;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

public final class QuickActions {

    private static final int VERTICAL_CORRECTION_DP = -6;

    private QuickActions() {
    }

    public static DialogInterface show(View view, View container,
            ContextMenu.ContextMenuInfo menuInfo, View.OnCreateContextMenuListener callback,
            MenuItem.OnMenuItemClickListener listener, boolean vertical) {

        // Required because the menu has no items until the callback runs.
        if (callback == null) {
            throw new NullPointerException();
        }

        QuickActionsContextMenu quickActions = new QuickActionsContextMenu(
                view.getContext(), menuInfo, listener, vertical);

        callback.onCreateContextMenu(quickActions, view, menuInfo);

        int topOffset = computeTopOffset(view, container);
        int rightOffset = computeRightOffset(view, container);
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // Converts the dp correction to pixels: at density 2 it is -12 + 0.5 = -11.5, truncated to
        // -11.
        topOffset += (int) (((float) VERTICAL_CORRECTION_DP * density) + 0.5f);
        quickActions.showAnchoredAt(rightOffset, topOffset);
        return quickActions;
    }

    private static int computeRightOffset(View view, View container) {
        if (container != null) {
            // Gap from the view's right edge to the container's width in the view's parent
            // coordinates; zero without a container.
            return container.getWidth() - view.getRight();
        } else {
            return 0;
        }
    }

    private static int computeTopOffset(View view, View container) {
        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);

        int offset;
        if (container != null) {
            int[] containerLoc = new int[2];
            container.getLocationOnScreen(containerLoc);

            int containerCenter = containerLoc[1] + container.getHeight() / 2;
            int viewCenter = viewLoc[1] + view.getHeight() / 2;
            // Takes the lower of the two vertical centers, in screen coordinates, so the anchor
            // sits no higher than the container's middle.
            offset = Math.max(containerCenter, viewCenter);
        } else {
            offset = viewLoc[1];
        }

        return offset;
    }
}
