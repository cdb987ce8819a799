package unnamed;

public final class ConstantsGroupL {

    /**
     * The 5600x numbers alternate between the number-only form and the true/ActionSpec form. 11095
     * to 11097 all use ActionSpec.
     */
    public static final IconType ICON_56005 = new IconType(56005);
    public static final IconType ICON_56006 = new IconType(56006, true, ActionSpec.class);
    public static final IconType ICON_56007 = new IconType(56007);
    public static final IconType ICON_56008 = new IconType(56008, true, ActionSpec.class);
    public static final IconType ICON_8751 = new IconType(8751);
    public static final IconType ICON_9630 = new IconType(9630, true, ActionSpec.class);
    public static final IconType ICON_11099 = new IconType(11099);
    public static final IconType ICON_11096 = new IconType(11096, true, ActionSpec.class);
    public static final IconType ICON_11097 = new IconType(11097, true, ActionSpec.class);
    public static final IconType ICON_11095 = new IconType(11095, true, ActionSpec.class);
    public static final IconType ICON_8755 = new IconType(8755);

    /** Named elements whose numbers no file gives; numbered here, apart from the known ones. */
    public static final IconType LIST_UNDO_BUTTON = new IconType(90103);
    public static final IconType LIST_ADD_BUTTON = new IconType(90104);

    /** Named by their callers; no file gives their numbers. */
    public static final IconType PEOPLE_PAGE = new IconType(90209);
    public static final IconType TAGS_PAGE = new IconType(90210);
    public static final IconType NEXT_BUTTON = new IconType(90211);
    public static final IconType SKIP_BUTTON = new IconType(90741);
    /** The collexions tour's pages and its banner button; no file gives their numbers. */
    public static final IconType TOUR_STEP_ONE = new IconType(90906);
    public static final IconType TOUR_STEP_TWO = new IconType(90907);
    public static final IconType TOUR_STEP_THREE = new IconType(90908);
    public static final IconType CREATE_BANNER_BUTTON = new IconType(90909);
}
