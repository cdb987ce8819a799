package unnamed;

/**
 * Hears the pointer move over the items of a cascading menu's level; the runnable that it posts
 * (MenuItemHoverRunnable) closes the level left and opens the hovered item's submenu in popup.
 */
public final class MenuHoverHandler {
    public final CascadingMenuPopup popup;

    public MenuHoverHandler(CascadingMenuPopup popup) {
        this.popup = popup;
    }
}
