/*
 * Holds two IconType constants, both paired with ActionSpec and true.
 */
package unnamed;

public final class ConstantsGroupY {
    public static final IconType ICON_7317 = new IconType(7317, true, ActionSpec.class);
    public static final IconType ICON_7316 = new IconType(7316, true, ActionSpec.class);

}
