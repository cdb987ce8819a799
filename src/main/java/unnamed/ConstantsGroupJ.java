/*
 * Holds IconType constants built from a number alone with the one-argument constructor, plus one
 * named element numbered 90208. Each field is created once, when the class is first initialized.
 * No field reads another, so declaration order has no effect on the values, and a field can be
 * moved or added without changing the others.
 */
package unnamed;

public final class ConstantsGroupJ {

    public static final IconType ICON_39094 = new IconType(39094);
    public static final IconType ICON_17270 = new IconType(17270);
    public static final IconType ICON_17268 = new IconType(17268);
    public static final IconType ICON_17271 = new IconType(17271);
    public static final IconType ICON_49996 = new IconType(49996);
    public static final IconType ICON_18662 = new IconType(18662);
    public static final IconType ICON_16988 = new IconType(16988);
    public static final IconType ICON_16987 = new IconType(16987);
    public static final IconType ICON_6946 = new IconType(6946);
    public static final IconType ICON_17273 = new IconType(17273);
    public static final IconType ICON_6950 = new IconType(6950);
    public static final IconType ICON_6951 = new IconType(6951);
    public static final IconType ICON_10986 = new IconType(10986);
    public static final IconType ICON_50239 = new IconType(50239);
    /** The navigation drawer's view; no file gives its number. */
    public static final IconType NAVIGATION_VIEW = new IconType(90208);
}
