/*
 * Holds IconType constants in both constructor forms and republishes
 * ConstantsGroupX.DEFAULT_ACTION under the name ACTION_DEFAULT. Reading that alias first
 * initializes ConstantsGroupX, which does not refer back here, so the alias is never null and is
 * the very same object as DEFAULT_ACTION.
 */
package unnamed;

public final class ConstantsGroupK {
    public static final IconType ICON_26114 = new IconType(26114);
    public static final IconType ICON_26113 = new IconType(26113);
    public static final IconType ICON_12762 = new IconType(12762, true, ActionSpec.class);
    public static final IconType ICON_8190 = new IconType(8190, true, ActionSpec.class);
    public static final IconType ICON_20050 = new IconType(20050);
    public static final IconType ICON_20051 = new IconType(20051);
    public static final IconType ICON_20052 = new IconType(20052);


    /** The default action's element (the notifications' refresh), as ConstantsGroupX names it. */
    public static final IconType ACTION_DEFAULT = ConstantsGroupX.DEFAULT_ACTION;
}
