/*
 * Holds IconType constants: numbered entries, a profile element at 90121, and four pinned-flair
 * actions in the consecutive block 90707 to 90710. Two parameter classes appear here.
 * Icon17773Params always comes with true in this class (ICON_17773, ICON_26938, ICON_7330,
 * ICON_26937). Icon10379Params comes with false (ICON_10379, ICON_10380). Every other field
 * carries only its number.
 */
package unnamed;

public final class ConstantsGroupQ {
    public static final IconType ICON_17113 = new IconType(17113);
    public static final IconType ICON_17114 = new IconType(17114);
    public static final IconType ICON_17766 = new IconType(17766);
    /**
     * The flag is chosen for each constant, not for each parameter class. Here Icon17773Params
     * comes with true, but ConstantsGroupU.ICON_10339, ConstantsGroupV.ICON_17925 and
     * ConstantsGroupX.ICON_10936 pass the same class with false, so neither value can be inferred
     * from the other.
     */
    public static final IconType ICON_17773 = new IconType(17773, true, Icon17773Params.class);
    public static final IconType ICON_40378 = new IconType(40378);
    public static final IconType ICON_40379 = new IconType(40379);
    public static final IconType ICON_40380 = new IconType(40380);
    public static final IconType ICON_17769 = new IconType(17769);
    public static final IconType ICON_17770 = new IconType(17770);
    public static final IconType ICON_17859 = new IconType(17859);
    public static final IconType ICON_17352 = new IconType(17352);
    public static final IconType ICON_26938 = new IconType(26938, true, Icon17773Params.class);
    public static final IconType ICON_26940 = new IconType(26940);
    public static final IconType ICON_26941 = new IconType(26941);
    public static final IconType ICON_26942 = new IconType(26942);
    public static final IconType ICON_26939 = new IconType(26939);
    public static final IconType ICON_16861 = new IconType(16861);
    public static final IconType ICON_6943 = new IconType(6943);
    public static final IconType ICON_7330 = new IconType(7330, true, Icon17773Params.class);
    /**
     * ICON_10379 and ICON_10380 share one parameter class and the same false flag and differ only
     * in number.
     */
    public static final IconType ICON_10379 = new IconType(10379, false, Icon10379Params.class);
    public static final IconType ICON_10380 = new IconType(10380, false, Icon10379Params.class);
    public static final IconType ICON_17353 = new IconType(17353);
    public static final IconType ICON_17771 = new IconType(17771);
    public static final IconType ICON_17772 = new IconType(17772);
    public static final IconType ICON_26937 = new IconType(26937, true, Icon17773Params.class);
    public static final IconType ICON_17120 = new IconType(17120);
    public static final IconType ICON_17121 = new IconType(17121);
    public static final IconType ICON_17355 = new IconType(17355);

    /** Named elements whose numbers no file gives; numbered here, apart from the known ones. */
    public static final IconType PROFILE = new IconType(90121);

    /** The pinned-flair screen's actions, named by their callers; no file gives their numbers. */
    public static final IconType SCROLL_TO_FLAIR = new IconType(90707);
    /**
     * These continue the block that SCROLL_TO_FLAIR opens at 90707, one number apart, ending at
     * 90710. No constant in these classes takes 90711.
     */
    public static final IconType NAVIGATE_UP = new IconType(90708);
    public static final IconType UNPIN_FLAIR = new IconType(90709);
    public static final IconType PIN_FLAIR = new IconType(90710);
}
