package unnamed;

/** Screens that tag their trace with a visual element; the number is the app's own. */
public final class UiTags {
    public static final IconType membershipPage = new IconType(90487);

    private UiTags() {
    }
}
