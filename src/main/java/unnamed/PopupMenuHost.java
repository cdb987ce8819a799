package unnamed;

import android.content.Context;

/**
 * A pop-up menu (the compose screen's options: MenuItemListener kind 2): its menu, and the listener
 * whose delegate hears the clicks on its items.
 */
public final class PopupMenuHost {
    public final MenuModel menu;
    public ObjectDelegate menuItemClickListener;

    public PopupMenuHost(Context context) {
        this.menu = new MenuModel(context);
    }
}
