// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (not fetched): the state of
// a side sheet (1 dragging, 2 settling, 3 expanded, 5 hidden) and the helper that settles it.
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import unnamed.DragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int state = 3;
    /** Moves the sheet while it settles after a drag; null while none was set up. */
    public DragHelper viewDragHelper;

    /** Takes the state that a settled drag ended in. */
    public void setStateInternal(int newState) {
        state = newState;
    }
}
