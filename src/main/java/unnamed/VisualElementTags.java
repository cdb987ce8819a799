package unnamed;

/** Visual elements of single screens and controls; no file gives their numbers. */
public final class VisualElementTags {
    public static final IconType DETAILS = new IconType(90501);
    public static final IconType NAVIGATION_DRAWER = new IconType(90502);
    public static final IconType OPTIONS_ITEM = new IconType(90503);
    public static final IconType SQUARE_HEADER = new IconType(90504);
    public static final IconType TRANSLATE_MENU_ITEM = new IconType(90505);

    private VisualElementTags() {
    }
}
