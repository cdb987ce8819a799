package unnamed;

import android.view.MenuItem;

/**
 * Case 1 of SwitchRunnable, split off: when the hovered entry of a cascading menu changes, the
 * previous entry's submenu closes at once and an enabled item with a submenu opens it.
 */
public final class MenuItemHoverRunnable implements Runnable {
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            case 1:
                // closeImmediately is true only while the previous entry's menu closes, and is
                // reset right after.
                if (this.first != null) {
                    ((MenuHoverHandler) this.fourth).popup.closeImmediately = true;
                    ((CascadingMenuEntry) this.first).menu.close(false);
                    ((MenuHoverHandler) this.fourth).popup.closeImmediately = false;
                }
                // The item action runs only for an enabled item with a submenu; otherwise nothing
                // follows the close.
                if (((MenuItem) this.second).isEnabled() && ((MenuItem) this.second).hasSubMenu()) {
                    ((MenuModel) this.third).performItemAction((MenuItem) this.second, 4);
                    return;
                }
                return;
        }
    }

    public MenuItemHoverRunnable(MenuHoverHandler hoverHandler, CascadingMenuEntry listItem, MenuItem menuItem, MenuModel item, final int caseId) {
        this.caseId = caseId;
        this.fourth = hoverHandler;
        this.first = listItem;
        this.second = menuItem;
        this.third = item;
    }
}
