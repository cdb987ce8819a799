package unnamed;

/**
 * One open level of a cascading menu: the menu it shows. MenuItemHoverRunnable closes the previous
 * level's menu when the pointer moves to another item. (The other role of the name ListEntry, a
 * logged error entry, stays under that name.)
 */
public final class CascadingMenuEntry {
    public final MenuModel menu;

    public CascadingMenuEntry(MenuModel menu) {
        this.menu = menu;
    }
}
