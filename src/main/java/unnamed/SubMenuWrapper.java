/*
 * Adapter that puts the framework SubMenu interface over an ItemSubMenu. Calls that return nothing
 * or a plain value are passed straight through; calls that yield an item or sub-menu hand the
 * result to the inherited wrap helpers. Setters end by returning this wrapper.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * The framework face of a MenuModel's sub-menu (MenuWrapper2.wrapSubMenu): every call goes to the
 * sub-menu, setters answer with this wrapper, and the items and sub-menus it gives come wrapped.
 */
public final class SubMenuWrapper extends MenuWrapper2 implements SubMenu {
    /**
     * The sub-menu that receives every call, set once in the constructor.
     */
    final ItemSubMenu subMenu;

    /**
     * The context goes to MenuWrapper2; only the sub-menu is kept here.
     */
    public SubMenuWrapper(Context context, ItemSubMenu subMenu) {
        super(context);
        this.subMenu = subMenu;
    }

    /**
     * The item the sub-menu creates goes through wrapMenuItem before it reaches the caller, so
     * callers never get the sub-menu's own item type.
     */
    @Override
    public MenuItem add(CharSequence title) {
        return wrapMenuItem(subMenu.add(title));
    }

    /**
     * The int overloads follow Menu's add signatures: a title resource, or group id, item id and
     * order followed by a title or title resource.
     */
    @Override
    public MenuItem add(int value) {
        return wrapMenuItem(subMenu.add(value));
    }

    @Override
    public MenuItem add(int value, int value2, int value3, CharSequence title) {
        return wrapMenuItem(subMenu.add(value, value2, value3, title));
    }

    @Override
    public MenuItem add(int value, int value2, int value3, int value4) {
        return wrapMenuItem(subMenu.add(value, value2, value3, value4));
    }

    /**
     * Nested sub-menus go through wrapSubMenu, so a menu added at any depth is again seen through
     * a wrapper.
     */
    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return wrapSubMenu(subMenu.addSubMenu(title));
    }

    @Override
    public SubMenu addSubMenu(int value) {
        return wrapSubMenu(subMenu.addSubMenu(value));
    }

    @Override
    public SubMenu addSubMenu(int value, int value2, int value3, CharSequence title) {
        return wrapSubMenu(subMenu.addSubMenu(value, value2, value3, title));
    }

    @Override
    public SubMenu addSubMenu(int value, int value2, int value3, int value4) {
        return wrapSubMenu(subMenu.addSubMenu(value, value2, value3, value4));
    }

    /**
     * outItems is handed on as it is, so any items the sub-menu fills into it do not pass through
     * wrapMenuItem.
     */
    @Override
    public int addIntentOptions(int value, int value2, int value3, ComponentName caller, Intent[] specifics, Intent intent, int value4, MenuItem[] outItems) {
        return subMenu.addIntentOptions(value, value2, value3, caller, specifics, intent, value4, outItems);
    }

    /**
     * Removal, clearing and group changes return nothing, so they forward with no wrapping step.
     */
    @Override
    public void removeItem(int value) {
        subMenu.removeItem(value);
    }

    @Override
    public void removeGroup(int value) {
        subMenu.removeGroup(value);
    }

    @Override
    public void clear() {
        subMenu.clear();
    }

    @Override
    public void setGroupCheckable(int value, boolean enabled, boolean enabled2) {
        subMenu.setGroupCheckable(value, enabled, enabled2);
    }

    @Override
    public void setGroupVisible(int value, boolean enabled) {
        subMenu.setGroupVisible(value, enabled);
    }

    @Override
    public void setGroupEnabled(int value, boolean enabled) {
        subMenu.setGroupEnabled(value, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return subMenu.hasVisibleItems();
    }

    /**
     * The lookup is done by the sub-menu; only the found item is wrapped here.
     */
    @Override
    public MenuItem findItem(int value) {
        return wrapMenuItem(subMenu.findItem(value));
    }

    @Override
    public int size() {
        return subMenu.size();
    }

    /**
     * Looked up by position in the sub-menu; the result is wrapped like every other item handed
     * out.
     */
    @Override
    public MenuItem getItem(int value) {
        return wrapMenuItem(subMenu.getItem(value));
    }

    @Override
    public void close() {
        subMenu.close();
    }

    /**
     * The boolean result of the sub-menu is returned unchanged.
     */
    @Override
    public boolean performShortcut(int value, KeyEvent event, int value2) {
        return subMenu.performShortcut(value, event, value2);
    }

    @Override
    public boolean isShortcutKey(int value, KeyEvent event) {
        return subMenu.isShortcutKey(value, event);
    }

    @Override
    public boolean performIdentifierAction(int value, int value2) {
        return subMenu.performIdentifierAction(value, value2);
    }

    @Override
    public void setQwertyMode(boolean qwertyMode) {
        subMenu.setQwertyMode(qwertyMode);
    }

    /**
     * Returns this rather than anything the sub-menu returns, so a chained call keeps going
     * through the wrapper.
     */
    @Override
    public SubMenu setHeaderTitle(int headerTitle) {
        subMenu.setHeaderTitle(headerTitle);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence headerTitle) {
        subMenu.setHeaderTitle(headerTitle);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int headerIcon) {
        subMenu.setHeaderIcon(headerIcon);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable headerIcon) {
        subMenu.setHeaderIcon(headerIcon);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View headerView) {
        subMenu.setHeaderView(headerView);
        return this;
    }

    @Override
    public void clearHeader() {
        subMenu.clearHeader();
    }

    /**
     * Both icon setters forward the call and then return this, the same as the header setters.
     */
    @Override
    public SubMenu setIcon(int iconRes) {
        subMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        subMenu.setIcon(icon);
        return this;
    }

    /**
     * The no-argument form comes from SubMenu: the item for this sub-menu, wrapped the same way.
     */
    @Override
    public MenuItem getItem() {
        return wrapMenuItem(subMenu.getItem());
    }
}
