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
}
