// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (not fetched): the type
// of a side sheet's behaviour; the app's files name it and call none of its members.
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
}
