/*
 * ItemSubMenu is a MenuModel that also serves as a SubMenu: the header setters store a title, icon
 * or view in fields of the model, clearHeader empties all three, and the icon setters act on the
 * parent entry that the sub-menu was made for.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** The sub-menu of a MenuModel's item: a menu of its own, with the header its dialog shows. */
public class ItemSubMenu extends MenuModel implements SubMenu {
    final MenuModel parent;
    final MenuEntry item;

    public ItemSubMenu(Context context, MenuModel parent, MenuEntry item) {
        super(context);
        this.parent = parent;
        this.item = item;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        // The string is looked up at call time, so the header keeps that text even if the
        // resources change later.
        headerTitle = context.getString(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        headerTitle = title;
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        headerIcon = context.getDrawable(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        headerIcon = icon;
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        headerView = view;
        return this;
    }

    @Override
    public void clearHeader() {
        headerTitle = null;
        headerIcon = null;
        headerView = null;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        // Changes the icon of the entry that opens this sub-menu, not the header icon.
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        return item;
    }
}
