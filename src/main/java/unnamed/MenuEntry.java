/*
 * One item of a MenuModel, reached through the menu field for its context, for change notices and
 * for expanding or collapsing the action view. Setters that change what shows (title, icon,
 * checked, visible, enabled, expanded state) call menu.onItemsChanged; those that only store data,
 * such as the condensed title, intent, shortcuts and listeners, do not. Clicks go through invoke,
 * and the action view is made lazily from the provider.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * An item of a MenuModel: its ids, title, icon, states, click listener or intent, sub-menu and
 * action view (which the toolbar expands in place of its other views).
 */
public class MenuEntry implements MenuItem {
    final MenuModel menu;
    public final int itemId;
    private final int groupId;
    private final int order;
    private CharSequence title;
    private CharSequence titleCondensed;
    private Drawable icon;
    private Intent intent;
    private char numericShortcut;
    private char alphabeticShortcut;
    private boolean checkable;
    private boolean checked;
    private boolean visible = true;
    private boolean enabled = true;
    private OnMenuItemClickListener clickListener;
    private OnActionExpandListener expandListener;
    private View actionView;
    private ActionProvider actionProvider;
    private boolean actionViewExpanded;
    ItemSubMenu subMenu;

    public MenuEntry(MenuModel menu, int groupId, int itemId, int order, CharSequence title) {
        this.menu = menu;
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }

    /** Runs the click listener, else starts the intent; whether either took the click. */
    public boolean invoke() {
        // A listener returning false does not end the click: with such a listener and an intent
        // set, the intent is started and invoke returns true; with neither, it returns false.
        if (clickListener != null && clickListener.onMenuItemClick(this)) {
            return true;
        }
        if (intent != null) {
            menu.context.startActivity(intent);
            return true;
        }
        return false;
    }

    /** Marks the action view expanded or collapsed (the presenter that shows it says so). */
    public void setActionViewExpanded(boolean expanded) {
        // Changes only the flag and notifies the menu; the expand listener is not called here,
        // since expandActionView and collapseActionView call it before asking the menu.
        actionViewExpanded = expanded;
        menu.onItemsChanged();
    }

    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        // Resolved through the menu's context and passed to the CharSequence setter, so it
        // notifies the menu too.
        return setTitle(menu.context.getString(title));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed one was set, or when it was set to null.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        return setIcon(menu.context.getDrawable(iconRes));
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        numericShortcut = numericChar;
        alphabeticShortcut = alphaChar;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        numericShortcut = numericChar;
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        alphabeticShortcut = alphaChar;
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    @Override
    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        // Stored whether or not the item is checkable; isCheckable is not consulted.
        this.checked = checked;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        this.visible = visible;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean hasSubMenu() {
        // subMenu has no setter in this class; hasSubMenu and getSubMenu report the
        // package-private field, null meaning none.
        return subMenu != null;
    }

    @Override
    public SubMenu getSubMenu() {
        return subMenu;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    /**
     * The show-as-action mode is not stored; both setters accept it and drop it.
     */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        actionView = view;
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        // Inflated with no parent and not attached, so the layout's root gets no layout params
        // from a parent.
        actionView = LayoutInflater.from(menu.context).inflate(resId, null, false);
        return this;
    }

    @Override
    public View getActionView() {
        // Asks the provider only while no view is stored; the first view it makes is kept, so a
        // later setActionProvider does not replace it, while setActionView does.
        if (actionView == null && actionProvider != null) {
            actionView = actionProvider.onCreateActionView(this);
        }
        return actionView;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return actionProvider;
    }

    @Override
    public boolean expandActionView() {
        // Refuses when there is no action view (this check may first create one from the provider)
        // or it is already expanded; the listener can veto by returning false, and only then is
        // the menu asked, its answer returned as is.
        if (getActionView() == null || actionViewExpanded) {
            return false;
        }
        if (expandListener != null && !expandListener.onMenuItemActionExpand(this)) {
            return false;
        }
        return menu.expandItemActionView(this);
    }

    @Override
    public boolean collapseActionView() {
        // The mirror of expandActionView: nothing to do unless the flag says expanded; the
        // listener may veto, otherwise the menu's answer is returned.
        if (!actionViewExpanded) {
            return false;
        }
        if (expandListener != null && !expandListener.onMenuItemActionCollapse(this)) {
            return false;
        }
        return menu.collapseItemActionView(this);
    }

    @Override
    public boolean isActionViewExpanded() {
        return actionViewExpanded;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        expandListener = listener;
        return this;
    }
}
