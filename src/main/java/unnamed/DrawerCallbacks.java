package unnamed;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Told when a navigation drawer opens and closes; the drawer's sliding and state steps do nothing
 * unless a listener takes them.
 */
public interface DrawerCallbacks extends DrawerLayout.DrawerListener {
    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
