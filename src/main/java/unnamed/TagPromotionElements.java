package unnamed;

/**
 * The visual elements of the two tabs of the tag promotion screen (tag management and tag search).
 * No file gives their numbers; these are the app's own, after those of SquareLabels.
 */
public final class TagPromotionElements {
    public static final IconType FIRST_TAB = new IconType(90601);
    public static final IconType FIRST_TAB_SELECTED = new IconType(90602);
    public static final IconType SECOND_TAB = new IconType(90603);
    public static final IconType SECOND_TAB_SELECTED = new IconType(90604);

    private TagPromotionElements() {
    }
}
