package unnamed;

/**
 * The visual elements of the people home page's tabs (PeoplePagerAdapter); no file gives their
 * numbers, these are the app's own.
 */
public final class PeopleActionIds {
    public static final IconType CIRCLES_TAB = new IconType(91301);
    public static final IconType PEOPLE_TAB = new IconType(91302);
    public static final IconType FOLLOWING_TAB = new IconType(91303);

    private PeopleActionIds() {
    }
}
