/*
 * Implements ContextMenu by handing item and group calls to the Menu of a PopupMenu that is built
 * but never shown. Header calls are no-ops that return this. hasVisibleItems runs a context-menu
 * listener against a fresh instance and asks the backing menu whether any item it added is
 * visible. A view can thus tell, before a long press, whether a real context menu would be empty.
 */
package com.google.android.apps.plusone.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

/**
 * A context menu that is filled but never shown, to learn what a menu listener would put in it.
 * Its items are those of a platform menu; it has no header to show.
 */
public class NullContextMenu implements ContextMenu {
    /**
     * This is the backing menu that holds every item and submenu added here, and the only state of
     * the instance.
     */
    private final Menu mMenu;

    public NullContextMenu(Context context) {
        // PopupMenu needs an anchor view. A new, unattached View is enough because the popup is
        // never shown, and getMenu gives the menu it would have displayed.
        mMenu = new PopupMenu(context, new View(context)).getMenu();
    }

    /** Whether the listener puts any visible item into the menu of the view. */
    public static boolean hasVisibleItems(View.OnCreateContextMenuListener listener, View view,
            ContextMenu.ContextMenuInfo menuInfo) {
        // A fresh menu on each call means items from an earlier listener run never count.
        NullContextMenu menu = new NullContextMenu(view.getContext());
        // The listener fills the menu through the add methods below, which all land in mMenu.
        listener.onCreateContextMenu(menu, view, menuInfo);
        // This is true when at least one added item is visible. A listener that adds nothing, or
        // only hidden items, gives false.
        return menu.hasVisibleItems();
    }

    /**
     * Header calls store nothing and return this, so a listener's chained calls, such as
     * setHeaderTitle(...) followed by add, still reach the add methods.
     */
    @Override
    public ContextMenu setHeaderTitle(int titleRes) {
        return this;
    }

    @Override
    public ContextMenu setHeaderTitle(CharSequence title) {
        return this;
    }

    @Override
    public ContextMenu setHeaderIcon(int iconRes) {
        return this;
    }

    @Override
    public ContextMenu setHeaderIcon(Drawable icon) {
        return this;
    }

    @Override
    public ContextMenu setHeaderView(View view) {
        return this;
    }

    /**
     * There is nothing to clear, since no header is ever kept.
     */
    @Override
    public void clearHeader() {
    }

    /**
     * Items go straight into the backing menu, so they are what hasVisibleItems and size report.
     */
    @Override
    public MenuItem add(CharSequence title) {
        return mMenu.add(title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return mMenu.add(titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return mMenu.add(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return mMenu.add(groupId, itemId, order, titleRes);
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return mMenu.addSubMenu(title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return mMenu.addSubMenu(titleRes);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return mMenu.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return mMenu.addSubMenu(groupId, itemId, order, titleRes);
    }

    /**
     * The items this adds, one for each activity matching the intent, go into the backing menu and
     * count toward hasVisibleItems like any others.
     */
    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
            Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        return mMenu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags,
                outSpecificItems);
    }

    @Override
    public void removeItem(int id) {
        mMenu.removeItem(id);
    }

    @Override
    public void removeGroup(int groupId) {
        mMenu.removeGroup(groupId);
    }

    @Override
    public void clear() {
        mMenu.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        mMenu.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        // Visibility is tracked by the backing menu, so hiding a group here can turn
        // hasVisibleItems false.
        mMenu.setGroupVisible(group, visible);
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        mMenu.setGroupEnabled(group, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return mMenu.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int id) {
        return mMenu.findItem(id);
    }

    @Override
    public int size() {
        return mMenu.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return mMenu.getItem(index);
    }

    @Override
    public void close() {
        mMenu.close();
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return mMenu.performShortcut(keyCode, event, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return mMenu.isShortcutKey(keyCode, event);
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return mMenu.performIdentifierAction(id, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        mMenu.setQwertyMode(isQwerty);
    }
}
