package unnamed;

/**
 * Tells the navigation drawer which row the screen on top stands for, and, when the screen has a
 * theme of its own, that theme, the drawer's colour and whether the account header shows.
 */
public final class DrawerUiEvent implements Event {
    private final Destination itemId;
    private final int themeRes;
    private final int colorRes;
    private final boolean visible;

    public DrawerUiEvent(Destination itemId, int themeRes, int colorRes, boolean visible) {
        this.itemId = itemId;
        this.themeRes = themeRes;
        this.colorRes = colorRes;
        this.visible = visible;
    }

    public final Destination getItemId() {
        return itemId;
    }

    public final boolean hasTheme() {
        return themeRes != 0;
    }

    public final int getThemeRes() {
        return themeRes;
    }

    public final int getColorRes() {
        return colorRes;
    }

    public final boolean isVisible() {
        return visible;
    }
}
