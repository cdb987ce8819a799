package unnamed;

/** The options menu of a squares screen as its ActionBarHost builds it: items shown, added and given handlers. */
public final class SuperMenu {
    private final MenuWrapper menu;

    public SuperMenu(MenuWrapper menu) {
        this.menu = menu;
    }

    /** Shows an item of the menu resource that is hidden there. */
    public void showItem(int id) {
        menu.showItem(id);
    }

    /** handler runs when the item is selected. */
    public void setItemHandler(int id, ActivityAction handler) {
        menu.addListener(id, handler);
    }

    /** Adds an item with the title's resource, in the given order, that handler takes. */
    public void addItem(int id, int titleRes, int order, ActivityAction handler) {
        menu.addItem(id, order, titleRes);
        menu.addListener(id, handler);
    }
}
