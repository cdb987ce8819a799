/*
 * Two shared IconType constants; only MODULE_FLAGGED carries a flag and ActionSpec.class.
 */
package unnamed;

public final class ModuleIds {
    public static final IconType MODULE_FLAGGED = new IconType(9921, true, ActionSpec.class);
    public static final IconType MODULE_PLAIN = new IconType(9922);
}
