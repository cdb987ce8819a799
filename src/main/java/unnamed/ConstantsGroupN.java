package unnamed;

public final class ConstantsGroupN {


    /**
     * Only 10356 passes a flag and parameter class.
     */
    public static final IconType ICON_9840 = new IconType(9840);
    public static final IconType ICON_10356 = new IconType(10356, true, ActionSpec.class);
    public static final IconType ICON_18076 = new IconType(18076);
    /** The Photos app's promotion screen and its button; no file gives their numbers. */
    public static final IconType PROMO_SCREEN = new IconType(90613);
    public static final IconType PROMO_BUTTON = new IconType(90614);

}
