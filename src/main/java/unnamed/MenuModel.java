/*
 * Keeps the entries in one list sorted by their order, plus a list of presenters that each add,
 * removal and clear asks to refresh. A presenter is initialised as it is added, and then receives
 * the menu's closes, sub-menu openings and action-view expansions. performItemAction is the path
 * by which an item runs, used by shortcuts and ids alike, and it decides whether the menu closes
 * afterwards. Lookups by id descend into sub-menus; shortcut lookups cover only the top-level
 * items.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.util.ArrayList;

/**
 * A menu of the app's own menu parts (the list presenter of a dialog, the toolbar's expanded
 * action view): its items in order, the presenters that show it, a header for a sub-menu's dialog
 * and the item whose action view is expanded. Performing an item runs its click listener or
 * intent, opens its sub-menu in a presenter, and closes the menu.
 */
public class MenuModel implements Menu {
    /** performItemAction flag: keep the menu open. */
    public static final int FLAG_PERFORM_NO_CLOSE = 1;

    /**
     * Resolves title resources and is handed to each presenter and sub-menu.
     */
    public final Context context;
    public View headerView;
    public Drawable headerIcon;
    public CharSequence headerTitle;
    /**
     * Set only when some presenter accepts the expansion; cleared by a successful collapse or by
     * clear.
     */
    public MenuEntry expandedItem;
    /**
     * Sorted by getOrder ascending; entries of equal order keep the order in which they were
     * added.
     */
    final ArrayList<MenuEntry> items = new ArrayList<>();
    private final ArrayList<MenuPresenterContract> presenters = new ArrayList<>();
    /**
     * True only while close is telling the presenters, so a close started from onClose returns at
     * once.
     */
    private boolean closing;

    public MenuModel(Context context) {
        this.context = context;
    }

    public void addPresenter(MenuPresenterContract presenter) {
        // There is no duplicate check, so a presenter added twice gets every call twice, and
        // removePresenter takes out only the first copy.
        presenters.add(presenter);
        presenter.initialize(context, this);
    }

    public void removePresenter(MenuPresenterContract presenter) {
        presenters.remove(presenter);
    }

    /** The visible items, in order, that the list presenters show. */
    public ArrayList<MenuEntry> getNonActionItems() {
        // A new list on each call, so callers may change it without touching the menu.
        ArrayList<MenuEntry> visible = new ArrayList<>();
        for (MenuEntry item : items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    public boolean performItemAction(MenuItem item, int flags) {
        return performItemAction(item, null, flags);
    }

    /**
     * Runs the item; an item with a sub-menu opens it in a presenter (the given one first) and the
     * menu closes when none does. Other items close the menu unless FLAG_PERFORM_NO_CLOSE is set.
     */
    public boolean performItemAction(MenuItem menuItem, MenuPresenterContract preferred, int flags) {
        // A null item passes the cast and returns false below; a MenuItem that is not a MenuEntry
        // throws ClassCastException.
        MenuEntry item = (MenuEntry) menuItem;
        if (item == null || !item.isEnabled()) {
            return false;
        }
        // The click listener or intent runs before any sub-menu step, and its result is kept in
        // the answer.
        boolean invoked = item.invoke();
        if (item.hasSubMenu()) {
            boolean opened = false;
            if (preferred != null) {
                opened = preferred.onSubMenuSelected(item.subMenu);
            }
            for (int i = 0; !opened && i < presenters.size(); i++) {
                MenuPresenterContract presenter = presenters.get(i);
                // The preferred presenter was already asked, so it is skipped here rather than
                // asked twice.
                if (presenter != preferred) {
                    opened = presenter.onSubMenuSelected(item.subMenu);
                }
            }
            // Example: presenters [A, B], no preferred one, A declines and B opens the sub-menu;
            // opened is true, the menu stays open, and the call returns true.
            invoked |= opened;
            if (!opened) {
                close(true);
            }
        } else if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked;
    }

    /** Tells the presenters that the menu closes; a close during another is ignored. */
    public final void close(boolean allClosing) {
        if (closing) {
            return;
        }
        closing = true;
        // A copy is iterated, so a presenter may remove itself during onClose without breaking the
        // loop.
        for (MenuPresenterContract presenter : new ArrayList<>(presenters)) {
            presenter.onClose(this, allClosing);
        }
        closing = false;
    }

    public boolean expandItemActionView(MenuEntry item) {
        for (MenuPresenterContract presenter : presenters) {
            // The first presenter that expands the item wins, and later presenters are not asked.
            if (presenter.expandItemView(item)) {
                expandedItem = item;
                return true;
            }
        }
        return false;
    }

    public boolean collapseItemActionView(MenuEntry item) {
        // A reference check: only the item recorded as expanded can be collapsed through the menu.
        if (expandedItem != item) {
            return false;
        }
        for (MenuPresenterContract presenter : presenters) {
            if (presenter.collapseItemView(item)) {
                expandedItem = null;
                return true;
            }
        }
        return false;
    }

    /** The items changed: the presenters show them again. */
    void onItemsChanged() {
        for (MenuPresenterContract presenter : presenters) {
            presenter.refresh();
        }
    }

    private MenuEntry addInternal(int groupId, int itemId, int order, CharSequence title) {
        MenuEntry item = new MenuEntry(this, groupId, itemId, order, title);
        int index = items.size();
        // Walks back from the end past every entry with a larger order. For orders [0, 2, 2, 5]
        // and a new order 2, index goes from 4 to 3 and stops at the 2, so the entry lands after
        // the equal ones.
        while (index > 0 && items.get(index - 1).getOrder() > order) {
            index--;
        }
        items.add(index, item);
        // Refreshes before returning, so addSubMenu's presenters refresh while the new entry still
        // has no sub-menu.
        onItemsChanged();
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        // Menu.NONE is 0, so the group, id and order are all zero and the entry sorts after every
        // existing order-0 entry.
        return addInternal(NONE, NONE, NONE, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        // The title is stored as the string resolved now, not as the resource id.
        return addInternal(NONE, NONE, NONE, context.getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addInternal(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addInternal(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(NONE, NONE, NONE, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(NONE, NONE, NONE, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuEntry item = addInternal(groupId, itemId, order, title);
        item.subMenu = new ItemSubMenu(context, this, item);
        return item.subMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
            Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        // Adds no entries and reports zero added.
        return 0;
    }

    @Override
    public void removeItem(int id) {
        // Scans from the end, so only the last entry with that id is removed, and the presenters
        // refresh only if one was found.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getItemId() == id) {
                items.remove(i);
                onItemsChanged();
                return;
            }
        }
    }

    @Override
    public void removeGroup(int groupId) {
        // Removes every entry of the group, then refreshes once, even when none matched.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getGroupId() == groupId) {
                items.remove(i);
            }
        }
        onItemsChanged();
    }

    @Override
    public void clear() {
        items.clear();
        // expandedItem is dropped without asking any presenter to collapse it.
        expandedItem = null;
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuEntry item : items) {
            if (item.getGroupId() == group) {
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuEntry item : items) {
            if (item.getGroupId() == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuEntry item : items) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuEntry item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        // First match wins: an entry's own id is checked before its sub-menu, and earlier entries'
        // sub-menus before later entries.
        for (MenuEntry item : items) {
            if (item.getItemId() == id) {
                return item;
            }
            if (item.hasSubMenu()) {
                MenuItem found = item.subMenu.findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        // An index outside 0 to size() minus 1 throws IndexOutOfBoundsException from the list.
        return items.get(index);
    }

    @Override
    public void close() {
        // A plain close counts as all menus closing.
        close(true);
    }

    /** Performs the visible, enabled item whose shortcut the key is. */
    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        MenuEntry item = findShortcut(keyCode, event);
        return item != null && performItemAction(item, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return findShortcut(keyCode, event) != null;
    }

    private MenuEntry findShortcut(int keyCode, KeyEvent event) {
        // Keys with no character give 0 and match nothing; lowercasing lets Q match an alphabetic
        // shortcut of q or Q, while digits are unaffected, so numeric shortcuts compare as they
        // are.
        char key = Character.toLowerCase((char) event.getUnicodeChar());
        if (key == 0) {
            return null;
        }
        for (MenuEntry item : items) {
            if (item.isVisible() && item.isEnabled()
                    && (Character.toLowerCase(item.getAlphabeticShortcut()) == key
                        || item.getNumericShortcut() == key)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        // An id that matches nothing gives null, so performItemAction returns false.
        return performItemAction(findItem(id), flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }
}
