/*
 * Holds IconType constants: numbered entries, two buttons at 90101 and 90102, then a block from
 * 90217 to 90220 holding FOLLOWERS and the fields f, m and u, and a circle-members element at
 * 90605. Beside ActionSpec, which always comes with true here, three parameter classes appear,
 * each with false: Icon8803Params, Icon17773Params and Icon8459Params.
 */
package unnamed;

public final class ConstantsGroupV {
    public static final IconType ICON_17350 = new IconType(17350);
    public static final IconType ICON_7128 = new IconType(7128);
    public static final IconType ICON_16596 = new IconType(16596);
    public static final IconType ICON_12629 = new IconType(12629);
    public static final IconType ICON_8804 = new IconType(8804);
    public static final IconType ICON_8803 = new IconType(8803, false, Icon8803Params.class);
    public static final IconType ICON_17854 = new IconType(17854, true, ActionSpec.class);
    public static final IconType ICON_35301 = new IconType(35301);
    public static final IconType ICON_12630 = new IconType(12630);
    public static final IconType ICON_8805 = new IconType(8805);
    public static final IconType ICON_17695 = new IconType(17695);
    public static final IconType ICON_15059 = new IconType(15059);
    /**
     * ICON_17088, ICON_17147 and ICON_17089 call the same three-argument form as ICON_17854,
     * pairing their numbers with ActionSpec and true.
     */
    public static final IconType ICON_17088 = new IconType(17088,true, ActionSpec.class);
    public static final IconType ICON_16979 = new IconType(16979);
    public static final IconType ICON_17147 = new IconType(17147,true, ActionSpec.class);
    public static final IconType ICON_16980 = new IconType(16980);
    public static final IconType ICON_17089 = new IconType(17089,true, ActionSpec.class);
    public static final IconType ICON_8969 = new IconType(8969);
    /**
     * Icon17773Params comes with false here, while ConstantsGroupQ passes it with true, so the
     * flag is set for each constant.
     */
    public static final IconType ICON_17925 = new IconType(17925, false, Icon17773Params.class);
    public static final IconType ICON_8567 = new IconType(8567, false, Icon8459Params.class);
    public static final IconType ICON_17696 = new IconType(17696);
    public static final IconType ICON_8966= new IconType(8966);
    public static final IconType ICON_17354= new IconType(17354);

    /** Named elements whose numbers no file gives; numbered here, apart from the known ones. */
    public static final IconType TEXT_BUTTON = new IconType(90101);
    /**
     * CIRCLES_BUTTON follows TEXT_BUTTON at 90102. ConstantsGroupL continues this range with 90103
     * and 90104.
     */
    public static final IconType CIRCLES_BUTTON = new IconType(90102);

    /** Named by their callers; no file gives their numbers. */
    public static final IconType FOLLOWERS = new IconType(90217);
    /**
     * f, m and u follow FOLLOWERS one number apart, 90218 to 90220. Since they are public,
     * renaming any of them means updating every reference.
     */
    public static final IconType f = new IconType(90218);
    public static final IconType m = new IconType(90219);
    public static final IconType u = new IconType(90220);
    public static final IconType CIRCLE_MEMBERS = new IconType(90605);
}
