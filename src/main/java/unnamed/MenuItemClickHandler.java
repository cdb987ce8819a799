package unnamed;

import android.view.MenuItem;

/** Hears the clicks on a toolbar's menu items (the toolbar's w); whether it took the click. */
public interface MenuItemClickHandler {
    boolean onMenuItemClick(MenuItem item);
}
