package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class InsetsListener implements InsetsCallback {
    public static final InsetsListener applyInsets = new InsetsListener(1);
    public static final InsetsListener noOpInsets = new InsetsListener(0);
    private final int mode;

    private InsetsListener(int i) {
        mode = i;
    }

    @Override
    public final InsetsValue onApplyWindowInsets(View view, InsetsValue insetsValue) {
        switch (mode) {
            case 0:
                return insetsValue;
            default:
                // Stores the insets on the drawer layout and consumes them.
                DrawerLayout drawerLayout = (DrawerLayout) view;
                int i = insetsValue.impl.getSystemInsets().top;
                drawerLayout.d_2 = insetsValue;
                boolean z = true;
                boolean z2 = i > 0;
                drawerLayout.e = z2;
                if (z2 || drawerLayout.getBackground() != null) {
                    z = false;
                }
                drawerLayout.setWillNotDraw(z);
                drawerLayout.requestLayout();
                return insetsValue.consumeSystemInsets();
        }
    }
}
