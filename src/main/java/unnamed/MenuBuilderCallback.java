package unnamed;

import android.view.MenuItem;

/**
 * Told of a menu's events by the view that shows it (MenuItemListener for an action menu view, a
 * toolbar, its action bar and a pop-up menu): an item was chosen, or the menu's mode changed.
 * (MenuCallback is the activity's menu component, another role.)
 */
public interface MenuBuilderCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
