package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Told of a screen's navigation: its left and right controls, and its drawer being shown and
 * hidden (a drawer that opens is shown, one that closes hidden; sliding and state changes are not
 * passed on).
 */
public interface NavigationCallbacks extends DrawerLayout.DrawerListener {
    void onLeftClicked(View view);

    void onRightClicked(View view);

    void onShown();

    void onHidden();

    @Override
    default void onDrawerOpened(View drawerView) {
        onShown();
    }

    @Override
    default void onDrawerClosed(View drawerView) {
        onHidden();
    }

    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
