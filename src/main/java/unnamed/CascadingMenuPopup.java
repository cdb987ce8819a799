package unnamed;

/**
 * A menu that opens its submenus beside it, level by level. While closeImmediately is set, a
 * level closes at once instead of animating out (MenuItemHoverRunnable sets it around the close
 * of the level that the pointer left).
 */
public final class CascadingMenuPopup {
    public boolean closeImmediately;
}
