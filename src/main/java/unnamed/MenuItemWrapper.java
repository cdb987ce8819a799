/*
 * Adapts one MenuEntry to android.view.MenuItem and keeps no state of its own beyond that entry
 * reference. Each getter reads the entry on every call, so a change made directly on the entry
 * shows through this wrapper at once. Each chainable setter writes to the entry and returns the
 * wrapper rather than the entry, so a chain of calls keeps working on the MenuItem face. The
 * sub-menu is the one value not handed back as it is: it passes through the inherited wrapSubMenu
 * first.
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
 * The framework face of a MenuModel's item (MenuWrapper2.wrapMenuItem): every call goes to the
 * item, setters answer with this wrapper, and the item's sub-menu comes wrapped too.
 */
public final class MenuItemWrapper extends MenuWrapper2 implements MenuItem {
    /**
     * The single entry that every call goes to; final, so one wrapper never switches entries.
     */
    final MenuEntry item;

    /**
     * The context only goes to MenuWrapper2; the entry reference is stored as given.
     */
    public MenuItemWrapper(Context context, MenuEntry item) {
        super(context);
        this.item = item;
    }

    @Override
    public int getItemId() {
        return item.getItemId();
    }

    @Override
    public int getGroupId() {
        return item.getGroupId();
    }

    @Override
    public int getOrder() {
        return item.getOrder();
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        item.setTitle(title);
        // Returning the wrapper, not the entry, lets a chain such as setTitle(a).setIcon(b) stay
        // on this MenuItem.
        return this;
    }

    @Override
    public MenuItem setTitle(int titleRes) {
        // The resource id goes to the entry as it is; the wrapper resolves nothing itself.
        item.setTitle(titleRes);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return item.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence titleCondensed) {
        item.setTitleCondensed(titleCondensed);
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return item.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // As with the title, the resource id is passed on unresolved.
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public Drawable getIcon() {
        return item.getIcon();
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        item.setIntent(intent);
        return this;
    }

    @Override
    public Intent getIntent() {
        return item.getIntent();
    }

    @Override
    public MenuItem setShortcut(char shortcut, char shortcut2) {
        // Both chars go on in the same order, which MenuItem defines as numeric first, then
        // alphabetic.
        item.setShortcut(shortcut, shortcut2);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericShortcut) {
        item.setNumericShortcut(numericShortcut);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return item.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphabeticShortcut) {
        item.setAlphabeticShortcut(alphabeticShortcut);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return item.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        item.setCheckable(checkable);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return item.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        item.setChecked(checked);
        return this;
    }

    @Override
    public boolean isChecked() {
        return item.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        item.setVisible(visible);
        return this;
    }

    @Override
    public boolean isVisible() {
        return item.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        item.setEnabled(enabled);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return item.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }

    @Override
    public SubMenu getSubMenu() {
        // Passed through MenuWrapper2.wrapSubMenu on each call, so callers get the framework
        // SubMenu face rather than the entry's own sub-menu object; hasSubMenu above answers
        // whether there is one.
        return wrapSubMenu(item.getSubMenu());
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        // The listener is stored on the entry, not on the wrapper, so what it receives depends on
        // the entry.
        item.setOnMenuItemClickListener(onMenuItemClickListener);
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return item.getMenuInfo();
    }

    /**
     * MenuItem declares this setter void, so unlike setShowAsActionFlags below it cannot be
     * chained.
     */
    @Override
    public void setShowAsAction(int showAsAction) {
        item.setShowAsAction(showAsAction);
    }

    @Override
    public MenuItem setShowAsActionFlags(int showAsActionFlags) {
        item.setShowAsActionFlags(showAsActionFlags);
        return this;
    }

    @Override
    public MenuItem setActionView(View actionView) {
        item.setActionView(actionView);
        return this;
    }

    @Override
    public MenuItem setActionView(int actionView) {
        item.setActionView(actionView);
        return this;
    }

    @Override
    public View getActionView() {
        return item.getActionView();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        item.setActionProvider(actionProvider);
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return item.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        // The result is the entry's answer; the wrapper keeps no expanded flag of its own, so
        // isActionViewExpanded reads the entry as well.
        return item.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return item.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return item.isActionViewExpanded();
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        item.setOnActionExpandListener(onActionExpandListener);
        return this;
    }
}
