/*
 * Holds six IconType constants, each built from its number with true and ActionSpec.class. Every
 * instance is created once, when the class is first initialized, and the same object is then
 * shared by all code that reads the field.
 */
package unnamed;

public final class ConstantsGroupH {

    public static final IconType ICON_11204 = new IconType(11204, true, ActionSpec.class);
    public static final IconType ICON_8191 = new IconType(8191, true, ActionSpec.class);
    public static final IconType ICON_8836 = new IconType(8836, true, ActionSpec.class);
    public static final IconType ICON_8724 = new IconType(8724, true, ActionSpec.class);
    public static final IconType ICON_8210 = new IconType(8210, true, ActionSpec.class);
    public static final IconType ICON_8192 = new IconType(8192, true, ActionSpec.class);

}
