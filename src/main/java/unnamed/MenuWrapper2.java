/*
 * Maps MenuEntry items and ItemSubMenu submenus to MenuItemWrapper and SubMenuWrapper objects.
 * Each wrapper is created once per source object and cached in a lazily created SimpleArrayMap, so
 * repeated calls return the same wrapper. Objects of any other type pass through unwrapped.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;

class MenuWrapper2
{
    final Context context;
    /**
     * Null until the first matching item is wrapped.
     */
    public SimpleArrayMap menuItemCache;
    public SimpleArrayMap subMenuCache;

    final MenuItem wrapMenuItem(final MenuItem menuItem) {
        if (menuItem instanceof MenuEntry) {
            final MenuEntry compatMenuItem = (MenuEntry)menuItem;
            if (menuItemCache == null) {
                menuItemCache = new SimpleArrayMap();
            }
            // A second call for the same item returns the wrapper made on the first call.
            MenuItem cachedItemWrapper = (MenuItem)menuItemCache.get(compatMenuItem);
            if (cachedItemWrapper == null) {
                cachedItemWrapper = new MenuItemWrapper(this.context, compatMenuItem);
                menuItemCache.put(compatMenuItem, cachedItemWrapper);
            }
            return cachedItemWrapper;
        }
        return menuItem;
    }

    final SubMenu wrapSubMenu(final SubMenu subMenu) {
        // Same scheme as wrapMenuItem, with a separate cache.
        if (subMenu instanceof ItemSubMenu) {
            final ItemSubMenu compatSubMenu = (ItemSubMenu)subMenu;
            if (subMenuCache == null) {
                subMenuCache = new SimpleArrayMap();
            }
            SubMenu subMenuWrapper = (SubMenu)subMenuCache.get(compatSubMenu);
            if (subMenuWrapper == null) {
                subMenuWrapper = new SubMenuWrapper(this.context, compatSubMenu);
                subMenuCache.put(compatSubMenu, subMenuWrapper);
            }
            return subMenuWrapper;
        }
        return subMenu;
    }

    public MenuWrapper2(final Context context) {
        this.context = context;
    }
}
