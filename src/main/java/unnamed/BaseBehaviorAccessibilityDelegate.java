/*
 * Accessibility delegate that presents the host view as a ScrollView whose scrollable state
 * follows the behavior's coordinatorLayoutA11yScrollable flag, read each time node info is built.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.appbar.AppBarLayout;

public final class BaseBehaviorAccessibilityDelegate extends AccessibilityDelegateCompat {
    final AppBarLayout.BaseBehavior behavior;

    public BaseBehaviorAccessibilityDelegate(AppBarLayout.BaseBehavior baseBehavior) {
        behavior = baseBehavior;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The superclass fills in the default node info first, so the two settings below override
        // whatever it set.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setScrollable(behavior.coordinatorLayoutA11yScrollable);
        accessibilityNodeInfoCompat.setClassName(ScrollView.class.getName());
    }
}
