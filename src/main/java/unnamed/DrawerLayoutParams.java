package unnamed;

import android.widget.FrameLayout;

/** The layout of a drawer in a DrawerLayout: whether it peeks out from its edge. */
public class DrawerLayoutParams extends FrameLayout.LayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
