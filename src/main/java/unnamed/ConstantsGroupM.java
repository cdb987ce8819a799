/*
 * Holds two IconType constants, and only ICON_9335 is paired with ActionSpec.
 */
package unnamed;

public final class ConstantsGroupM {

    public static final IconType ICON_9334 = new IconType(9334);
    public static final IconType ICON_9335 = new IconType(9335, true, ActionSpec.class);

}
