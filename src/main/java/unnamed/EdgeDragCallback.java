package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drags from one edge of a DrawerLayout (absGravity 3 left, 5 right): after a touch rests on the
 * edge, the drawer peeks out (ActionRunnable kind 17) and the other edge's drawer closes.
 */
public final class EdgeDragCallback {
    public final DrawerLayout drawerLayout;
    public final DragTracker dragger;
    public final int absGravity;

    public EdgeDragCallback(DrawerLayout drawerLayout, DragTracker dragger, int absGravity) {
        this.drawerLayout = drawerLayout;
        this.dragger = dragger;
        this.absGravity = absGravity;
    }

    /** Peeks the drawer out after the touch rested on the edge for delayMillis. */
    public void peekAfter(long delayMillis) {
        drawerLayout.postDelayed(new ActionRunnable(this, 17), delayMillis);
    }

    public void closeOtherDrawer() {
        View other = drawerLayout.findDrawerWithGravity(absGravity == 3 ? 5 : 3);
        if (other != null) {
            drawerLayout.closeDrawer(other);
        }
    }
}
