/*
 * Two shared window-inset listeners chosen by mode. noOpInsets hands the insets back untouched;
 * applyInsets, like any nonzero mode, gives them to a view that must be a DrawerLayout.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public static final InsetsListener applyInsets = new InsetsListener(1);
    public static final InsetsListener noOpInsets = new InsetsListener(0);
    private final int mode;

    private InsetsListener(int i) {
        mode = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insetsValue) {
        switch (mode) {
            case 0:
                return insetsValue;
            default:
                // Stores the insets on the drawer layout and consumes them.
                DrawerLayout drawerLayout = (DrawerLayout) view;
                int i = insetsValue.getSystemWindowInsetTop();
                boolean z = true;
                boolean z2 = i > 0;
                drawerLayout.setChildInsets(insetsValue, z2);
                // Drawing stays on when the top inset is positive or a background exists. Example:
                // a top inset of 24 gives setChildInsets(insets, true) and willNotDraw false; a
                // top of 0 with no background sets willNotDraw true.
                if (z2 || drawerLayout.getBackground() != null) {
                    z = false;
                }
                drawerLayout.setWillNotDraw(z);
                drawerLayout.requestLayout();
                return insetsValue.consumeSystemWindowInsets();
        }
    }
}
