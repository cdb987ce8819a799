package unnamed;

public final class ConstantsGroupO {
    /**
     * This is the only element in this class; its callers name it DEFAULT.
     */
    public static final IconType ICON_6940 = new IconType(6940);
    public static final IconType DEFAULT = ICON_6940;

}
