/*
 * Holds four IconType constants. ICON_51219 and ICON_50904 pair their numbers with ActionSpec and
 * true, and the other two carry only a number.
 */
package unnamed;

public final class ConstantsGroupZ {


    public static final IconType ICON_56303 = new IconType(56303);
    public static final IconType ICON_51219 = new IconType(51219, true, ActionSpec.class);
    public static final IconType ICON_56304 = new IconType(56304);
    public static final IconType ICON_50904 = new IconType(50904, true, ActionSpec.class);

}
