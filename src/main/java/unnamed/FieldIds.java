/*
 * Holds a flat table of shared IconType constants, each created once when the class initializes,
 * either from a number alone or from a number, a boolean and a class. Nothing in the class ties
 * one constant to another; callers reach each one by its field name. The lettered block mixes both
 * constructor forms, while every block after it uses the number-only form, with numbers that run
 * consecutively inside each group.
 */
package unnamed;

public final class FieldIds {
    /** The featured collexions screen; no file gives its number. */
    public static final IconType FEATURED_COLLEXIONS = new IconType(90506);
    /**
     * The lettered block is neither sorted nor grouped by number: FIELD_A is 16576 and FIELD_B is
     * 11055, so letter order says nothing about the values.
     */
    public static final IconType FIELD_A = new IconType(16576);
    public static final IconType FIELD_B = new IconType(11055);
    public static final IconType FIELD_C = new IconType(19672);
    public static final IconType FIELD_D = new IconType(19721);
    public static final IconType FIELD_E = new IconType(17700);
    /**
     * First of the three-argument forms here: the number 19722 with true and ClickEvent.class,
     * next to FIELD_D at 19721.
     */
    public static final IconType FIELD_F = new IconType(19722, true, ClickEvent.class);
    public static final IconType FIELD_G = new IconType(17701);
    /**
     * Pairs ClickEvent.class with false, while FIELD_F pairs it with true, so the boolean varies
     * independently of the class passed.
     */
    public static final IconType FIELD_H = new IconType(9328, false, ClickEvent.class);
    public static final IconType FIELD_I = new IconType(12680);
    public static final IconType FIELD_J = new IconType(12679);
    public static final IconType FIELD_K = new IconType(12827);
    /**
     * DetailSpec.class appears only in this entry of the class.
     */
    public static final IconType FIELD_L = new IconType(8665, false, DetailSpec.class);
    public static final IconType FIELD_M = new IconType(9342);
    public static final IconType FIELD_N = new IconType(8850, true, ClickEvent.class);
    public static final IconType FIELD_O = new IconType(11813, false, ClickEvent.class);
    public static final IconType FIELD_P = new IconType(8926);
    /**
     * ValueSpec.class appears only here; FIELD_S just below takes the next number, 10550, with no
     * flag or class.
     */
    public static final IconType FIELD_Q = new IconType(10549, false, ValueSpec.class);
    public static final IconType FIELD_R = new IconType(8927, false, ClickEvent.class);
    public static final IconType FIELD_S = new IconType(10550);
    public static final IconType FIELD_T = new IconType(10071);
    /**
     * FIELD_U (8849) and FIELD_N (8850) both carry true and ClickEvent.class, with adjacent
     * numbers.
     */
    public static final IconType FIELD_U = new IconType(8849, true, ClickEvent.class);
    /**
     * FIELD_V, FIELD_W and FIELD_X hold 44992, 44990 and 44991, so alphabetical and numeric order
     * differ here too.
     */
    public static final IconType FIELD_V = new IconType(44992);
    public static final IconType FIELD_W = new IconType(44990);
    public static final IconType FIELD_X = new IconType(44991);
    public static final IconType FIELD_Y = new IconType(8851);
    public static final IconType FIELD_Z = new IconType(10509);
    public static final IconType FIELD_AA_UPPER = new IconType(11445);
    public static final IconType FIELD_AB_UPPER = new IconType(16574);
    public static final IconType FIELD_AC_UPPER = new IconType(16773);
    public static final IconType FIELD_AD_UPPER = new IconType(19671, true, ClickEvent.class);
    /**
     * The only ActionSpec.class entry in this class, paired with true; ModuleIds and StreamIds use
     * the same pairing.
     */
    public static final IconType FIELD_AE_UPPER = new IconType(9329, true, ActionSpec.class);
    public static final IconType FIELD_AF_UPPER = new IconType(8852);
    public static final IconType FIELD_AG_UPPER = new IconType(40365);
    public static final IconType FIELD_AH_UPPER = new IconType(40366);
    public static final IconType FIELD_AI_UPPER = new IconType(40367);
    public static final IconType FIELD_AJ_UPPER = new IconType(12828);
    public static final IconType FIELD_AK_UPPER = new IconType(12829);
    public static final IconType FIELD_AL_UPPER = new IconType(44995);
    public static final IconType FIELD_AM_UPPER = new IconType(10837);
    /**
     * TargetSpec.class with true appears twice, here at 10836 and in FIELD_AQ_UPPER at 11755;
     * FIELD_AM_UPPER just above holds 10837.
     */
    public static final IconType FIELD_AN_UPPER = new IconType(10836, true, TargetSpec.class);
    public static final IconType FIELD_AO_UPPER = new IconType(16575);
    public static final IconType FIELD_AP_UPPER = new IconType(14032);
    public static final IconType FIELD_AQ_UPPER = new IconType(11755, true, TargetSpec.class);
    public static final IconType FIELD_AR_UPPER = new IconType(10108);
    public static final IconType FIELD_AS_UPPER = new IconType(22380);
    public static final IconType FIELD_AT_UPPER = new IconType(10110);
    public static final IconType FIELD_AU_UPPER = new IconType(44989);
    public static final IconType FIELD_AV_UPPER = new IconType(40368);
    public static final IconType FIELD_AW_UPPER = new IconType(8853);
    public static final IconType FIELD_AX_UPPER = new IconType(40369);
    public static final IconType FIELD_AY_UPPER = new IconType(40370);
    public static final IconType FIELD_AZ_UPPER = new IconType(14033);
    /**
     * Naming continues past FIELD_AZ_UPPER with three-letter suffixes; FIELD_AAA and FIELD_AAB are
     * number-only.
     */
    public static final IconType FIELD_AAA = new IconType(22381);
    public static final IconType FIELD_AAB = new IconType(10284);

    /** A collection card's buttons, named by their callers; no file gives their numbers. */
    public static final IconType START_POST = new IconType(90711);
    /**
     * START_POST through REPORT use five consecutive numbers, 90711 to 90715, one per button.
     */
    public static final IconType SHARE = new IconType(90712);
    public static final IconType FOLLOW = new IconType(90713);
    public static final IconType BLOCK = new IconType(90714);
    public static final IconType REPORT = new IconType(90715);

    /** The collexion editor's page and controls, named by their callers; no file gives their numbers. */
    public static final IconType EDIT_COLLEXION_PAGE = new IconType(90760);
    /**
     * EDIT_COLLEXION_PAGE through AUTO_FOLLOW_SWITCH take 90760 to 90764 in declaration order.
     */
    public static final IconType SAVE_BUTTON = new IconType(90761);
    public static final IconType UP_BUTTON = new IconType(90762);
    public static final IconType EDIT_BANNER_BUTTON = new IconType(90763);
    public static final IconType AUTO_FOLLOW_SWITCH = new IconType(90764);

    /** The collexion stream page, named by its caller; no file gives its number. */
    public static final IconType COLLEXION_STREAM = new IconType(90770);

    /** The follow-consent dialog and its buttons, named by their caller; no file gives their numbers. */
    public static final IconType CONSENT_GIVEN = new IconType(91001);
    /**
     * The consent group spans 91001 to 91003 in declaration order.
     */
    public static final IconType CONSENT_DENIED = new IconType(91002);
    public static final IconType CONSENT_CHECKBOX = new IconType(91003);

    /** The parts of a module card (ModuleProtoBuilder), named by their caller; no file gives their numbers. */
    public static final IconType ACTION_HEADER_PRIMARY = new IconType(91011);
    /**
     * ACTION_HEADER_PRIMARY through FRAME_THIRD take fifteen consecutive numbers, 91011 to 91025,
     * one per constant.
     */
    public static final IconType ACTION_HEADER_SECONDARY = new IconType(91012);
    public static final IconType PROMO_DETAILS = new IconType(91013);
    public static final IconType PROMO_CONTENT = new IconType(91014);
    public static final IconType PROMO_CONTENT_PRESSED = new IconType(91015);
    public static final IconType PROMO_ICON = new IconType(91016);
    public static final IconType FOLLOW_DETAILS = new IconType(91017);
    public static final IconType SUMMARY_DETAILS = new IconType(91018);
    public static final IconType SECTION_FIRST = new IconType(91019);
    public static final IconType SECTION_SECOND = new IconType(91020);
    public static final IconType SECTION_THIRD = new IconType(91021);
    public static final IconType SECTION_THUMBNAIL = new IconType(91022);
    public static final IconType FRAME_FIRST = new IconType(91023);
    public static final IconType FRAME_SECOND = new IconType(91024);
    public static final IconType FRAME_THIRD = new IconType(91025);
    /** Numbers invented, as no file gives them. */
    public static final IconType COLOR_PICKER_ITEM = new IconType(91112);
    /**
     * COLOR_PICKER_ITEM, COLLEXION_FOLLOWERS and FOLLOWER run from 91112 to 91114.
     */
    public static final IconType COLLEXION_FOLLOWERS = new IconType(91113);
    public static final IconType FOLLOWER = new IconType(91114);

    /** The collexion privacy alert and its auto-follow controls, named by their caller; no file gives their numbers. */
    public static final IconType PRIVACY_ALERT = new IconType(91120);
    /**
     * PRIVACY_ALERT through AUTO_FOLLOW_CHECKBOX run from 91120 to 91122.
     */
    public static final IconType AUTO_FOLLOW_TOGGLE = new IconType(91121);
    public static final IconType AUTO_FOLLOW_CHECKBOX = new IconType(91122);
    /** A collection card's follow button and a recommended collection's dismiss (CollexionCardBinder); no file gives their numbers. */
    public static final IconType COLLEXION_FOLLOW = new IconType(91130);
    /**
     * COLLEXION_FOLLOW is 91130 and this dismiss entry takes the next number, 91131; both use the
     * number-only form.
     */
    public static final IconType RECOMMENDED_COLLEXION_DISMISS = new IconType(91131);
}
