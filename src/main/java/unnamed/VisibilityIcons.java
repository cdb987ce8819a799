package unnamed;

/**
 * The profile header's visibility elements, discoverable or not, as visual element types; no file
 * gives their numbers, so they are numbered here.
 */
public final class VisibilityIcons {
    public static final IconType DEFAULT = new IconType(90802);
    public static final IconType DISCOVERABLE = new IconType(90803);
    public static final IconType UNDISCOVERABLE = new IconType(90804);

    private VisibilityIcons() {}
}
