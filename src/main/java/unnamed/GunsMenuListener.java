package unnamed;

/**
 * A listener of the notifications filter menu (GunsMenuView.listeners); the menu goes over its
 * listeners when it toggles and when the filter changes.
 */
public interface GunsMenuListener {
}
