/*
 * Window insets listener whose mode selects what it updates. Mode 0 stores the insets on an app
 * bar. Mode 1 stores them on a coordinator layout and offers them to its children's behaviors. Any
 * other mode rebuilds a bottom sheet dialog's insets callback. The constructors accept any mode,
 * but onApplyInsets casts target by mode alone, so the caller has to pass the mode that matches
 * the constructor used.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class WindowInsetsListener implements InsetsListener {
    private final int mode;
    final Object target;

    public WindowInsetsListener(CoordinatorLayout coordinatorLayout, int mode) {
        this.mode = mode;
        this.target = coordinatorLayout;
    }

    public WindowInsetsListener(AppBarLayout appBarLayout, int mode) {
        this.mode = mode;
        this.target = appBarLayout;
    }

    public WindowInsetsListener(SheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.target = bottomSheetDialog;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
        WindowInsetsWrapper result;
        int i = this.mode;
        switch (i) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                // The app bar only keeps the insets while it fits system windows.
                WindowInsetsWrapper appliedInsets = AccessibilityUtils.fitsSystemWindows(appBarLayout) ? windowInsets : null;
                // Layout is redone only when the stored insets change, and the full insets are
                // still returned, so this mode passes them on unconsumed.
                if (!PackageNameUtil.equal(appBarLayout.c, appliedInsets)) {
                    appBarLayout.c = appliedInsets;
                    appBarLayout.l();
                    appBarLayout.requestLayout();
                }
                return windowInsets;
            case 1:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!PackageNameUtil.equal(coordinatorLayout.e, windowInsets)) {
                    coordinatorLayout.e = windowInsets;
                    // f records whether the top inset is positive; with no background, drawing is
                    // skipped unless that holds.
                    boolean z = windowInsets.topInset() > 0;
                    coordinatorLayout.f = z;
                    coordinatorLayout.setWillNotDraw((z || coordinatorLayout.getBackground() != null) ? false : true);
                    // Insets that arrive consumed are not offered to the children.
                    if (!windowInsets.isConsumed()) {
                        int count = coordinatorLayout.getChildCount();
                        // Children are visited in order; each child that fits system windows and
                        // has a behavior gets what earlier behaviors returned, and the loop stops
                        // once the insets are consumed.
                        for (int index = 0; index < count; index++) {
                            View child = coordinatorLayout.getChildAt(index);
                            if (AccessibilityUtils.fitsSystemWindows(child)) {
                                CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
                                CoordinatorBehavior behavior = lp.behavior;
                                if (behavior != null) {
                                    windowInsets = behavior.onApplyWindowInsets(coordinatorLayout, child, windowInsets);
                                    if (windowInsets.isConsumed()) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                // Returns the insets as the children's behaviors left them, or unchanged when they
                // equal the stored insets.
                result = windowInsets;
                return result;
            default:
                SheetDialog bottomSheetDialog = (SheetDialog) this.target;
                // The previous callback is removed before the new one is added, so repeated insets
                // do not pile up callbacks on the dialog.
                if (bottomSheetDialog.insetsCallback != null) {
                    bottomSheetDialog.behavior.removeBottomSheetCallback(bottomSheetDialog.insetsCallback);
                }
                FrameLayout frameLayout = bottomSheetDialog.container;
                bottomSheetDialog.insetsCallback = new InsetsSheetCallback(frameLayout, windowInsets);
                bottomSheetDialog.insetsCallback.setWindow(bottomSheetDialog.getWindow());
                bottomSheetDialog.behavior.addBottomSheetCallback(bottomSheetDialog.insetsCallback);
                // The insets are returned untouched in this mode.
                result = windowInsets;
                return result;
        }
    }
}
