package unnamed;

/**
 * The profile header's elements: its start and end icons, the avatar and the checked state, as
 * visual element types; no file gives their numbers, so they are numbered here.
 */
public final class ProfileIcons {
    public static final IconType START = new IconType(90805);
    public static final IconType END = new IconType(90806);
    public static final IconType AVATAR = new IconType(90807);
    public static final IconType CHECKED = new IconType(90808);
    public static final IconType UNCHECKED = new IconType(90809);

    private ProfileIcons() {}
}
