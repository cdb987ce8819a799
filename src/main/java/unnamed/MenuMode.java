package unnamed;

/**
 * What a drag over the photo editor's preview does: nothing yet, change the strength of the
 * selected item (STYLE, a horizontal drag) or pick an item (MENU, a vertical drag).
 */
public enum MenuMode {
    NONE, STYLE, MENU
}
