/*
 * Holds the IconType constants for squares. It starts with a stream volume item and a review
 * stream at 90331 and 90332, then a long run of numbered entries. After these come named elements
 * for headers, action icons, tabs, dialogs, notices, moderation and membership in the consecutive
 * block 90401 to 90479, plus an approve-post dialog and button at 90510 and 90511. Numbered
 * entries are paired with SquareLogParams (with either flag), with ActionSpec (always with true)
 * or with nothing. Each field is built once, when the class initializes. None reads another, so
 * field order does not affect the values.
 */
package unnamed;

public final class SquareLabels {
    /** The square stream volume menu item; no file gives its number, this is the app's own. */
    public static final IconType squareStreamVolume = new IconType(90331);
    /** A square's review queue (its held posts' stream); no file gives its number, this is the app's own. */
    public static final IconType squareReviewStream = new IconType(90332);
    /**
     * ICON_8156 is the first entry built with SquareLogParams. In this class, thirteen such
     * entries pass false (ICON_8156, ICON_8157, ICON_8158 and others) and nine pass true
     * (ICON_8532, ICON_8531, ICON_7320 and others). Read each entry's flag where it is declared
     * rather than assuming it from the class.
     */
    public static final IconType ICON_8156 = new IconType(8156, false, SquareLogParams.class);
    public static final IconType ICON_14611 = new IconType(14611);
    public static final IconType ICON_25847 = new IconType(25847);
    public static final IconType ICON_8528 = new IconType(8528);
    public static final IconType ICON_8157 = new IconType(8157, false, SquareLogParams.class);
    public static final IconType ICON_25837 = new IconType(25837);
    public static final IconType ICON_25842 = new IconType(25842);
    public static final IconType ICON_25846 = new IconType(25846);
    public static final IconType ICON_25845 = new IconType(25845);
    public static final IconType ICON_25844 = new IconType(25844);
    public static final IconType ICON_25843 = new IconType(25843);
    public static final IconType ICON_8529 = new IconType(8529);
    public static final IconType ICON_31263 = new IconType(31263);
    public static final IconType ICON_8158 = new IconType(8158, false, SquareLogParams.class);
    public static final IconType ICON_8530 = new IconType(8530);
    public static final IconType ICON_8669 = new IconType(8669);
    public static final IconType ICON_8670 = new IconType(8670);
    public static final IconType ICON_49341 = new IconType(49341);
    public static final IconType ICON_8154 = new IconType(8154, false, SquareLogParams.class);
    public static final IconType ICON_8675 = new IconType(8675);
    /**
     * ICON_8532 and ICON_8531 pass true with SquareLogParams, while ICON_8533, two lines below,
     * passes false with the same class.
     */
    public static final IconType ICON_8532 = new IconType(8532, true, SquareLogParams.class);
    public static final IconType ICON_8531 = new IconType(8531, true, SquareLogParams.class);
    public static final IconType ICON_8671 = new IconType(8671);
    public static final IconType ICON_8533 = new IconType(8533, false, SquareLogParams.class);
    public static final IconType ICON_9456 = new IconType(9456);
    /**
     * ICON_7320 passes true with SquareLogParams and sits between ICON_9456 and ICON_49342, so
     * this run is not sorted by number.
     */
    public static final IconType ICON_7320 = new IconType(7320, true, SquareLogParams.class);
    public static final IconType ICON_49342 = new IconType(49342);
    public static final IconType ICON_49343 = new IconType(49343);
    public static final IconType ICON_16795 = new IconType(16795);
    public static final IconType ICON_14494 = new IconType(14494);
    public static final IconType ICON_20497 = new IconType(20497);
    public static final IconType ICON_20498 = new IconType(20498);
    public static final IconType ICON_14496 = new IconType(14496);
    public static final IconType ICON_14497 = new IconType(14497);
    /**
     * ICON_16737 is paired with ActionSpec, not SquareLogParams. Both parameter classes appear
     * side by side in this run, and each constant names its own.
     */
    public static final IconType ICON_16737 = new IconType(16737, true, ActionSpec.class);
    public static final IconType ICON_14499 = new IconType(14499);
    public static final IconType ICON_16840 = new IconType(16840);
    public static final IconType ICON_16841 = new IconType(16841);
    public static final IconType ICON_16788 = new IconType(16788);
    public static final IconType ICON_14500 = new IconType(14500);
    public static final IconType ICON_16738 = new IconType(16738);
    public static final IconType ICON_16790 = new IconType(16790);
    public static final IconType ICON_16789 = new IconType(16789);
    public static final IconType ICON_8535 = new IconType(8535);
    public static final IconType ICON_31260 = new IconType(31260);
    public static final IconType ICON_31262 = new IconType(31262);
    public static final IconType ICON_31261 = new IconType(31261);
    public static final IconType ICON_22650 = new IconType(22650);
    public static final IconType ICON_20055 = new IconType(20055);
    public static final IconType ICON_8536 = new IconType(8536);
    public static final IconType ICON_8628 = new IconType(8628);
    public static final IconType ICON_8537 = new IconType(8537);
    public static final IconType ICON_21055 = new IconType(21055);
    public static final IconType ICON_16796 = new IconType(16796);
    public static final IconType ICON_14503 = new IconType(14503);
    public static final IconType ICON_16745 = new IconType(16745);
    /**
     * ICON_16739, ICON_16740 and ICON_16741 all pass true with SquareLogParams. ICON_9332 sits
     * between the last two, so declaration order here is not numeric order.
     */
    public static final IconType ICON_16739 = new IconType(16739, true, SquareLogParams.class);
    public static final IconType ICON_14504 = new IconType(14504);
    public static final IconType ICON_16897 = new IconType(16897);
    public static final IconType ICON_14505 = new IconType(14505);
    public static final IconType ICON_14507 = new IconType(14507);
    public static final IconType ICON_20500 = new IconType(20500);
    public static final IconType ICON_20501 = new IconType(20501);
    public static final IconType ICON_14510 = new IconType(14510);
    public static final IconType ICON_14511 = new IconType(14511);
    public static final IconType ICON_14512 = new IconType(14512);
    public static final IconType ICON_16898 = new IconType(16898);
    public static final IconType ICON_14513 = new IconType(14513);
    public static final IconType ICON_14514 = new IconType(14514);
    public static final IconType ICON_16746 = new IconType(16746);
    public static final IconType ICON_16740 = new IconType(16740, true, SquareLogParams.class);
    public static final IconType ICON_9332 = new IconType(9332);
    public static final IconType ICON_16741 = new IconType(16741, true, SquareLogParams.class);
    public static final IconType ICON_14518 = new IconType(14518);
    public static final IconType ICON_16791 = new IconType(16791);
    public static final IconType ICON_16797 = new IconType(16797);
    public static final IconType ICON_25838 = new IconType(25838);
    public static final IconType ICON_25840 = new IconType(25840);
    public static final IconType ICON_26621 = new IconType(26621);
    public static final IconType ICON_25854 = new IconType(25854);
    public static final IconType ICON_25853 = new IconType(25853);
    public static final IconType ICON_25855 = new IconType(25855);
    public static final IconType ICON_25839 = new IconType(25839);
    public static final IconType ICON_20214 = new IconType(20214);
    public static final IconType ICON_20215 = new IconType(20215);
    public static final IconType ICON_8538 = new IconType(8538);
    public static final IconType ICON_40371 = new IconType(40371);
    public static final IconType ICON_40372 = new IconType(40372);
    public static final IconType ICON_40373 = new IconType(40373);
    /**
     * ICON_8211 and ICON_8155, two lines apart, both pass false with SquareLogParams.
     */
    public static final IconType ICON_8211 = new IconType(8211, false, SquareLogParams.class);
    public static final IconType ICON_8629 = new IconType(8629);
    public static final IconType ICON_8155 = new IconType(8155, false, SquareLogParams.class);
    public static final IconType ICON_35350 = new IconType(35350);
    public static final IconType ICON_35351 = new IconType(35351);
    public static final IconType ICON_35352 = new IconType(35352);
    public static final IconType ICON_60689 = new IconType(60689);
    public static final IconType ICON_14237 = new IconType(14237);
    /**
     * ICON_14238 uses ActionSpec, while its neighbour ICON_14239 uses SquareLogParams with false.
     * The same plain-then-ActionSpec pattern recurs at ICON_14240 and ICON_14241, and again at
     * ICON_14242 and ICON_14243.
     */
    public static final IconType ICON_14238 = new IconType(14238, true, ActionSpec.class);
    public static final IconType ICON_14239 = new IconType(14239, false, SquareLogParams.class);
    public static final IconType ICON_22651 = new IconType(22651);
    public static final IconType ICON_22652 = new IconType(22652);
    public static final IconType ICON_22653 = new IconType(22653);
    public static final IconType ICON_8539 = new IconType(8539);
    public static final IconType ICON_25851 = new IconType(25851);
    public static final IconType ICON_25852 = new IconType(25852);
    /**
     * ICON_20486 and ICON_20487 differ only in flag: both use SquareLogParams, the first with
     * false and the second with true. ICON_20488 and ICON_20489 below repeat this pattern on the
     * next two numbers.
     */
    public static final IconType ICON_20486 = new IconType(20486, false, SquareLogParams.class);
    public static final IconType ICON_20487 = new IconType(20487, true, SquareLogParams.class);
    public static final IconType ICON_8676 = new IconType(8676);
    public static final IconType ICON_40375 = new IconType(40375);
    public static final IconType ICON_40376 = new IconType(40376);
    public static final IconType ICON_40377 = new IconType(40377);
    public static final IconType ICON_25841 = new IconType(25841);
    public static final IconType ICON_8630 = new IconType(8630);
    public static final IconType ICON_20488 = new IconType(20488, false, SquareLogParams.class);
    public static final IconType ICON_20489 = new IconType(20489, true, SquareLogParams.class);
    public static final IconType ICON_20929 = new IconType(20929);
    public static final IconType ICON_25856 = new IconType(25856);
    public static final IconType ICON_8540 = new IconType(8540);
    public static final IconType ICON_8541 = new IconType(8541);
    public static final IconType ICON_22654 = new IconType(22654);
    public static final IconType ICON_22655 = new IconType(22655);
    public static final IconType ICON_22656 = new IconType(22656);
    public static final IconType ICON_14240 = new IconType(14240);
    public static final IconType ICON_14241 = new IconType(14241, true, ActionSpec.class);
    public static final IconType ICON_14616 = new IconType(14616);
    public static final IconType ICON_25849 = new IconType(25849);
    public static final IconType ICON_8542 = new IconType(8542);
    public static final IconType ICON_8677 = new IconType(8677);
    public static final IconType ICON_14618 = new IconType(14618);
    public static final IconType ICON_20931 = new IconType(20931);
    public static final IconType ICON_8678 = new IconType(8678);
    public static final IconType ICON_39289 = new IconType(39289);
    public static final IconType ICON_21829 = new IconType(21829);
    public static final IconType ICON_21830 = new IconType(21830);
    public static final IconType ICON_39288 = new IconType(39288);
    public static final IconType ICON_39287 = new IconType(39287);
    public static final IconType ICON_8631 = new IconType(8631);
    /**
     * ICON_20490 (false) and ICON_19640 (true) again pair both flags with SquareLogParams, but
     * their numbers are not adjacent.
     */
    public static final IconType ICON_20490 = new IconType(20490, false, SquareLogParams.class);
    public static final IconType ICON_19640 = new IconType(19640, true, SquareLogParams.class);
    public static final IconType ICON_8543 = new IconType(8543);
    public static final IconType ICON_49344 = new IconType(49344);
    public static final IconType ICON_49965 = new IconType(49965);
    public static final IconType ICON_49966 = new IconType(49966);
    public static final IconType ICON_8544 = new IconType(8544);
    public static final IconType ICON_25848 = new IconType(25848);
    public static final IconType ICON_25850 = new IconType(25850);
    public static final IconType ICON_8632 = new IconType(8632);
    public static final IconType ICON_8545 = new IconType(8545);
    /**
     * ICON_9457 and ICON_9458 both pass false with SquareLogParams.
     */
    public static final IconType ICON_9457 = new IconType(9457, false, SquareLogParams.class);
    public static final IconType ICON_9458 = new IconType(9458, false, SquareLogParams.class);
    public static final IconType ICON_14242 = new IconType(14242);
    /**
     * This is the last numbered entry. The named elements after it use the 90107 to 90108 and
     * 90401 to 90479 blocks, which no other class among these reuses.
     */
    public static final IconType ICON_14243 = new IconType(14243, true, ActionSpec.class);

    /** Named elements whose numbers no file gives; numbered here, apart from the known ones. */
    public static final IconType HEADER_ACTION_BUTTON = new IconType(90107);
    /**
     * HEADER_MEDIA_BUTTON follows HEADER_ACTION_BUTTON at 90108. These two sit in the 901xx range
     * shared across classes, between ConstantsGroupW's 90106 and ConstantsGroupX's 90110.
     */
    public static final IconType HEADER_MEDIA_BUTTON = new IconType(90108);
    /**
     * From here the 904xx block is numbered consecutively in character order of the names, from
     * ACTION_TYPE_FIVE_ICON at 90401 to UNPIN_FROM_SQUARE at 90479. For example, MEMBERS_NOTICE
     * comes before MEMBER_MODERATION because S sorts before the underscore. Inserting a new name
     * at its sorted place would shift that order, while appending keeps the existing numbers. Only
     * 90480 and 90481 remain free before ConstantsGroupX's 90482.
     */
    public static final IconType ACTION_TYPE_FIVE_ICON = new IconType(90401);
    public static final IconType ACTION_TYPE_SEVEN_ICON = new IconType(90402);
    public static final IconType ACTION_TYPE_SIX_ICON = new IconType(90403);
    public static final IconType ACTION_WHEN_SET = new IconType(90404);
    public static final IconType ACTION_WHEN_UNSET = new IconType(90405);
    public static final IconType APPROVE_AND_PROMOTE = new IconType(90406);
    public static final IconType BAN_MEMBER = new IconType(90407);
    public static final IconType CANCEL = new IconType(90408);
    /**
     * CARD shares its name with ConstantsGroupX.CARD (90701) but is a separate object with a
     * different number. Code that statically imports both classes must qualify which one it means.
     */
    public static final IconType CARD = new IconType(90409);
    public static final IconType CARD_DIALOG = new IconType(90410);
    public static final IconType CARD_DIALOG_NEGATIVE_BUTTON = new IconType(90411);
    public static final IconType CARD_DIALOG_POSITIVE_BUTTON = new IconType(90412);
    public static final IconType CLOSE_ACTION = new IconType(90413);
    public static final IconType CONSENT_DIALOG = new IconType(90414);
    public static final IconType CREATE = new IconType(90415);
    public static final IconType DEFAULT_LABEL = new IconType(90416);
    public static final IconType DISPLAY_OPTIONS = new IconType(90417);
    public static final IconType EMPTY_STATE_ACTION = new IconType(90418);
    public static final IconType ENTRY = new IconType(90419);
    /**
     * Each tab has a plain constant and a _SELECTED constant on adjacent numbers, for example
     * FIRST_TAB at 90420 and FIRST_TAB_SELECTED at 90421. The selected state is therefore its own
     * constant, built without a parameter class.
     */
    public static final IconType FIRST_TAB = new IconType(90420);
    public static final IconType FIRST_TAB_SELECTED = new IconType(90421);
    public static final IconType FULL_PAGE_CHOICE = new IconType(90422);
    public static final IconType FULL_PAGE_HEADER = new IconType(90423);
    public static final IconType GENERAL_OPTION = new IconType(90424);
    public static final IconType HEADER_THUMBNAIL = new IconType(90425);
    public static final IconType ICON_PRIMARY = new IconType(90426);
    public static final IconType ICON_SECONDARY = new IconType(90427);
    public static final IconType ICON_TERTIARY = new IconType(90428);
    public static final IconType INVITE_ACTION = new IconType(90429);
    public static final IconType JOIN_COMMUNITY = new IconType(90430);
    public static final IconType LEAVE_ACTION = new IconType(90431);
    public static final IconType LINK_ACTION = new IconType(90432);
    public static final IconType LOCATION_ACTION = new IconType(90433);
    public static final IconType LOCATION_NOTICE_DOCUMENT = new IconType(90434);
    public static final IconType LOCATION_NOTICE_LEFT = new IconType(90435);
    public static final IconType LOCATION_NOTICE_RIGHT = new IconType(90436);
    public static final IconType MEMBERSHIP_ACTION = new IconType(90437);
    public static final IconType MEMBERSHIP_NOTICE_DOCUMENT = new IconType(90438);
    public static final IconType MEMBERSHIP_NOTICE_LEFT = new IconType(90439);
    public static final IconType MEMBERSHIP_NOTICE_RIGHT = new IconType(90440);
    public static final IconType MEMBERS_NOTICE = new IconType(90441);
    public static final IconType MEMBERS_NOTICE_ACTION = new IconType(90442);
    public static final IconType MEMBER_MODERATION = new IconType(90443);
    public static final IconType MEMBER_MODERATION_TAG = new IconType(90444);
    /**
     * NEGATIVE and POSITIVE (90445 and 90454) are separate constants from NEGATIVE_ACTION and
     * POSITIVE_ACTION (90446 and 90455), and from the CARD_DIALOG_ and SHARE_DIALOG_ buttons, so
     * each button kind keeps its own number.
     */
    public static final IconType NEGATIVE = new IconType(90445);
    public static final IconType NEGATIVE_ACTION = new IconType(90446);
    public static final IconType NEUTRAL_ACTION = new IconType(90447);
    public static final IconType NOTICE_DOCUMENT = new IconType(90448);
    public static final IconType NOTICE_LEFT_BUTTON = new IconType(90449);
    public static final IconType NOTICE_RIGHT_BUTTON = new IconType(90450);
    public static final IconType NOTIFY_ACTION = new IconType(90451);
    public static final IconType PENDING_REQUESTS = new IconType(90452);
    public static final IconType PIN_TO_SQUARE = new IconType(90453);
    public static final IconType POSITIVE = new IconType(90454);
    public static final IconType POSITIVE_ACTION = new IconType(90455);
    public static final IconType RECOMMENDED_SQUARES = new IconType(90456);
    public static final IconType REMINDER_ACTION = new IconType(90457);
    public static final IconType REMOVE_POST_FROM_SQUARE = new IconType(90458);
    public static final IconType SEARCH_ACTION = new IconType(90459);
    public static final IconType SECOND_TAB = new IconType(90460);
    public static final IconType SECOND_TAB_SELECTED = new IconType(90461);
    public static final IconType SHARE_DIALOG = new IconType(90462);
    public static final IconType SHARE_DIALOG_NEGATIVE_BUTTON = new IconType(90463);
    public static final IconType SHARE_DIALOG_POSITIVE_BUTTON = new IconType(90464);
    public static final IconType SQUARE = new IconType(90465);
    public static final IconType SQUARE_JOIN_PROMPT = new IconType(90466);
    public static final IconType SQUARE_MEMBERS = new IconType(90467);
    public static final IconType SQUARE_STREAM_PAGE = new IconType(90468);
    public static final IconType SQUARE_TYPE_ONE_ICON = new IconType(90469);
    public static final IconType SQUARE_TYPE_TWO_THREE_ICON = new IconType(90470);
    public static final IconType STATUS_ONLY_CHOICE = new IconType(90471);
    public static final IconType STATUS_ONLY_HEADER = new IconType(90472);
    public static final IconType STATUS_OPTION = new IconType(90473);
    public static final IconType STREAM_CHOICE = new IconType(90474);
    public static final IconType STREAM_HEADER = new IconType(90475);
    public static final IconType THIRD_TAB = new IconType(90476);
    public static final IconType THIRD_TAB_SELECTED = new IconType(90477);
    public static final IconType TOGGLE_OPTION = new IconType(90478);
    /**
     * UNPIN_FROM_SQUARE closes the block at 90479. Its counterpart PIN_TO_SQUARE sits at 90453,
     * because numbering follows name order rather than pairing.
     */
    public static final IconType UNPIN_FROM_SQUARE = new IconType(90479);
    /** The approve-post dialog and its approve button. */
    public static final IconType APPROVE_POST_DIALOG = new IconType(90510);
    /**
     * APPROVE_POST_BUTTON follows APPROVE_POST_DIALOG at 90511, outside the 904xx block. Both are
     * distinct from APPROVE_AND_PROMOTE at 90406.
     */
    public static final IconType APPROVE_POST_BUTTON = new IconType(90511);
}
