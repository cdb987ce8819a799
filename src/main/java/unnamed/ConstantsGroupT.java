/*
 * Holds a named Custom Tabs element at 90615 and numbered IconType constants. Only ICON_9952 is
 * paired with a parameter class, ActionSpec, with true.
 */
package unnamed;

public final class ConstantsGroupT {

    /** The Custom Tabs setting (CustomTabsOptInDialog); no file gives its number. */
    public static final IconType CUSTOM_TABS_SETTING = new IconType(90615);
    public static final IconType ICON_18495 = new IconType(18495);
    public static final IconType ICON_18496 = new IconType(18496);
    public static final IconType ICON_9954 = new IconType(9954);
    public static final IconType ICON_9953 = new IconType(9953);
    public static final IconType ICON_9952 = new IconType(9952, true, ActionSpec.class);
    public static final IconType ICON_7132 = new IconType(7132);


}
