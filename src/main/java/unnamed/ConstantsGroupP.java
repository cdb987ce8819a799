/*
 * Holds IconType constants built from a number alone: three named poll-photo elements in the
 * consecutive block 90321 to 90323, then a run of numbered entries. None is paired with a
 * parameter class or a flag. No field reads another, so the values do not depend on declaration
 * order.
 */
package unnamed;

public final class ConstantsGroupP {
    /** The photo poll's picker, photo removal and tooltip; no file gives their numbers, these are the app's own. */
    public static final IconType PICK_PHOTO = new IconType(90321);
    public static final IconType REMOVE_PHOTO = new IconType(90322);
    public static final IconType POLL_PHOTO_TOOLTIP = new IconType(90323);
    public static final IconType ICON_15058 = new IconType(15058);
    public static final IconType ICON_8704 = new IconType(8704);
    public static final IconType ICON_8705 = new IconType(8705);
    public static final IconType ICON_8706 = new IconType(8706);
    public static final IconType ICON_8707 = new IconType(8707);

    public static final IconType ICON_8709 = new IconType(8709);
    public static final IconType ICON_8710 = new IconType(8710);
    public static final IconType ICON_8711 = new IconType(8711);
    public static final IconType ICON_17605 = new IconType(17605);
    public static final IconType ICON_17604 = new IconType(17604);
    public static final IconType ICON_8712 = new IconType(8712);
    public static final IconType ICON_8714 = new IconType(8714);
    public static final IconType ICON_8715 = new IconType(8715);

}
