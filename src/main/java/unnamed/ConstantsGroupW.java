package unnamed;

public final class ConstantsGroupW {
    /**
     * Every constant in this class uses the number-only form.
     */
    public static final IconType ICON_11313 = new IconType(11313);
    public static final IconType ICON_11314 = new IconType(11314);
    public static final IconType ICON_11384 = new IconType(11384);

    /** Named elements whose numbers no file gives; numbered here, apart from the known ones. */
    public static final IconType PRIMARY = new IconType(90105);
    public static final IconType SECONDARY = new IconType(90106);
    /** A space header's avatar pile, member count and icon. */
    public static final IconType AVATAR_PILE = new IconType(91501);
    public static final IconType MEMBER_COUNT = new IconType(91502);
    public static final IconType ICON = new IconType(91503);
}
