/*
 * Holds IconType constants: an ACL picker element at 90486 and a search-result row at 90490, then
 * a long run of numbered entries. Most carry only a number. ICON_7503 and ICON_20075 pair theirs
 * with ActionSpec and true, ICON_17522 with Icon17522Params and false, and ICON_10339 with
 * Icon17773Params and false. No field reads another, so declaration order does not affect the
 * values.
 */
package unnamed;

public final class ConstantsGroupU {


    /** The ACL picker screen; a number of the app's own. */
    public static final IconType ACL_PICKER = new IconType(90486);
    /** A person's row of an audience picker's search results. */
    public static final IconType PERSON_SEARCH_ROW = new IconType(90490);
    public static final IconType ICON_17846 = new IconType(17846);
    public static final IconType ICON_17849 = new IconType(17849);
    public static final IconType ICON_33979 = new IconType(33979);
    public static final IconType ICON_7508 = new IconType(7508);
    public static final IconType ICON_7509 = new IconType(7509);
    public static final IconType ICON_8703 = new IconType(8703);
    public static final IconType ICON_22437 = new IconType(22437);
    public static final IconType ICON_22439 = new IconType(22439);
    public static final IconType ICON_22438 = new IconType(22438);
    public static final IconType ICON_22440 = new IconType(22440);
    public static final IconType ICON_14453 = new IconType(14453);
    public static final IconType ICON_7505 = new IconType(7505);
    public static final IconType ICON_14015 = new IconType(14015);
    /**
     * ICON_17522 is the only constant in these classes built with Icon17522Params.
     */
    public static final IconType ICON_17522 = new IconType(17522, false, Icon17522Params.class);
    public static final IconType ICON_20429 = new IconType(20429);
    public static final IconType ICON_50958 = new IconType(50958);

    public static final IconType ICON_71862 = new IconType(71862);
    public static final IconType ICON_71861 = new IconType(71861);
    public static final IconType ICON_14014 = new IconType(14014);
    public static final IconType ICON_17519 = new IconType(17519);
    public static final IconType ICON_17520 = new IconType(17520);
    public static final IconType ICON_7503 = new IconType(7503, true, ActionSpec.class);
    public static final IconType ICON_18834 = new IconType(18834);
    public static final IconType ICON_18838 = new IconType(18838);
    public static final IconType ICON_18839 = new IconType(18839);
    public static final IconType ICON_18837 = new IconType(18837);
    public static final IconType ICON_18835 = new IconType(18835);
    public static final IconType ICON_20983 = new IconType(20983);
    /**
     * The field is marked deprecated, so each use draws a compiler warning. It is still created
     * with the class and can be read, and removing it would break any code that still names it.
     */
    @Deprecated
    public static final IconType ICON_10339 = new IconType(10339, false, Icon17773Params.class);
    public static final IconType ICON_16732 = new IconType(16732);
    public static final IconType ICON_17521 = new IconType(17521);
    public static final IconType ICON_20075 = new IconType(20075, true, ActionSpec.class);


}
