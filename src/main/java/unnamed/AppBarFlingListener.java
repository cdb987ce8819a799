/*
 * Accessibility action that, when performed, pushes a fixed vertical offset into the app bar
 * behavior's nested pre-scroll handling, so the app bar moves as if a nested child had scrolled by
 * that many pixels.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarFlingListener implements AccessibilityCommand {
    final AppBarLayout.BaseBehavior behavior;
    final CoordinatorLayout coordinator;
    final AppBarLayout appBar;
    final View view;
    final int offset;

    public AppBarFlingListener(AppBarLayout.BaseBehavior baseBehavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View v, int offsetAmount) {
        behavior = baseBehavior;
        coordinator = coordinatorLayout;
        appBar = appBarLayout;
        view = v;
        offset = offsetAmount;
    }

    @Override
    public final boolean perform(View v) {
        // The array receives the consumed x and y amounts and is then dropped, and the action
        // always reports itself as handled.
        behavior.onNestedPreScroll(coordinator, appBar, view, offset, new int[]{0, 0});
        return true;
    }
}
