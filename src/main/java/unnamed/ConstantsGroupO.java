package unnamed;

public final class ConstantsGroupO {
    /**
     * This is the only constant in this class.
     */
    public static final IconType ICON_6940 = new IconType(6940);

}
