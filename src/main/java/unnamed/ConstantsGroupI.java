package unnamed;

public final class ConstantsGroupI {

    /**
     * The two entries below use the number-only form. Only 16627 carries a flag and ActionSpec.
     */
    public static final IconType ICON_26214 = new IconType(26214);
    public static final IconType ICON_26215 = new IconType(26215);
    public static final IconType ICON_16627 = new IconType(16627, true, ActionSpec.class);

    /** The download item of the media menu; no file gives its number. */
    public static final IconType DOWNLOAD_MENU_ITEM = new IconType(90223);

    /** ToolbarController's menu item; no file gives its number. */
    public static final IconType MENU_ACTION = new IconType(90224);
}
