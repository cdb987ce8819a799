/*
 * Holds IconType constants for posts and streams. These include one-up menu items (90311 to
 * 90318), the one-up screen's delete item, toolbar and post with the recommended stream (90482 to
 * 90485), and post-card parts (90110 to 90120). Origins, stream and mute elements, tooltips, a
 * share item and media-strip kinds (91601 to 91604) follow, alongside numbered entries. The
 * numbered entries use seven parameter classes: ActionSpec, Icon10379Params, Icon12085Params,
 * Icon7129Params, SquareLogParams, Icon53548Params and Icon17773Params. ConstantsGroupK also reads
 * DEFAULT_ACTION, under its own name.
 */
package unnamed;

public final class ConstantsGroupX {
    /** Menu items of a post's one-up screen; no file gives their numbers, these are the app's own. */
    public static final IconType DISABLE_RESHARES = new IconType(90311);
    /**
     * Each enable and disable pair takes two neighbouring numbers, for example DISABLE_RESHARES at
     * 90311 and ENABLE_RESHARES at 90312, so the two states of one menu item are separate
     * constants.
     */
    public static final IconType ENABLE_RESHARES = new IconType(90312);
    public static final IconType EDIT_POST = new IconType(90313);
    public static final IconType VIEW_POLL_RESULTS = new IconType(90314);
    public static final IconType HIDE_POLL_RESULTS = new IconType(90315);
    public static final IconType REPORT_MENU_ITEM = new IconType(90316);
    public static final IconType DISABLE_COMMENTS = new IconType(90317);
    public static final IconType ENABLE_COMMENTS = new IconType(90318);
    /** The one-up screen, its toolbar and delete item, and the recommended stream; numbers of the app's own. */
    public static final IconType DELETE_POST_MENU_ITEM = new IconType(90482);
    public static final IconType ONE_UP_TOOLBAR = new IconType(90483);
    public static final IconType ONE_UP_POST = new IconType(90484);
    public static final IconType RECOMMENDED_STREAM = new IconType(90485);
    /** The highlights stream of the notifications screen (number invented, as the other 90xxx ones). */
    public static final IconType HIGHLIGHTS = new IconType(90904);

    /**
     * ICON_6941 passes Icon10379Params with false, while ICON_56341 and ICON_7333 pass the same
     * class with true, so the flag does not follow from the class.
     */
    public static final IconType ICON_6941 = new IconType(6941, false, Icon10379Params.class);
    public static final IconType ICON_11001 = new IconType(11001);
    public static final IconType ICON_12103 = new IconType(12103);
    public static final IconType ICON_12085 = new IconType(12085, false, Icon12085Params.class);
    public static final IconType ICON_7878 = new IconType(7878);
    public static final IconType ICON_7129 = new IconType(7129, false, Icon7129Params.class);
    public static final IconType ICON_21010 = new IconType(21010);
    /**
     * ICON_12084 shares SquareLogParams with many SquareLabels entries, so a change to that
     * parameter class reaches constants in both classes.
     */
    public static final IconType ICON_12084 = new IconType(12084, false, SquareLogParams.class);
    public static final IconType ICON_11000 = new IconType(11000);
    public static final IconType ICON_11004 = new IconType(11004);
    public static final IconType ICON_10332 = new IconType(10332);
    public static final IconType ICON_50356 = new IconType(50356, true, ActionSpec.class);
    public static final IconType ICON_18193 = new IconType(18193, true, ActionSpec.class);
    public static final IconType ICON_18195 = new IconType(18195);
    public static final IconType ICON_50035 = new IconType(50035, true, ActionSpec.class);
    public static final IconType ICON_16591 = new IconType(16591);
    public static final IconType ICON_16606 = new IconType(16606);
    public static final IconType ICON_16607 = new IconType(16607);
    public static final IconType ICON_9351 = new IconType(9351);
    public static final IconType ICON_23555 = new IconType(23555);
    public static final IconType ICON_56341 = new IconType(56341, true, Icon10379Params.class);
    public static final IconType ICON_10336 = new IconType(10336);
    public static final IconType ICON_17826 = new IconType(17826);
    public static final IconType ICON_10942 = new IconType(10942);
    /**
     * The field is marked deprecated, so each use draws a compiler warning. It is still created
     * with the class and stays readable.
     */
    @Deprecated
    public static final IconType ICON_11274 = new IconType(11274);
    public static final IconType ICON_10943 = new IconType(10943);
    public static final IconType ICON_16608 = new IconType(16608);
    public static final IconType ICON_16609 = new IconType(16609);
    public static final IconType ICON_32981 = new IconType(32981, true, ActionSpec.class);
    public static final IconType ICON_14482 = new IconType(14482);
    public static final IconType ICON_32436 = new IconType(32436);
    public static final IconType ICON_45887 = new IconType(45887);
    public static final IconType ICON_41704 = new IconType(41704, true, ActionSpec.class);
    public static final IconType ICON_6942 = new IconType(6942, true, ActionSpec.class);
    public static final IconType ICON_11163 = new IconType(11163);
    public static final IconType ICON_10933 = new IconType(10933);
    public static final IconType ICON_9432 = new IconType(9432, true, ActionSpec.class);
    public static final IconType ICON_16666 = new IconType(16666, false, Icon10379Params.class);
    public static final IconType ICON_25090 = new IconType(25090);
    public static final IconType ICON_14413 = new IconType(14413);
    /**
     * ICON_53548 is the only constant in these classes built with Icon53548Params, and it passes
     * true.
     */
    public static final IconType ICON_53548 = new IconType(53548, true, Icon53548Params.class);
    public static final IconType ICON_9565 = new IconType(9565);
    public static final IconType ICON_25092 = new IconType(25092);
    public static final IconType ICON_16611 = new IconType(16611);
    public static final IconType ICON_6945 = new IconType(6945);
    public static final IconType ICON_11628 = new IconType(11628);
    public static final IconType ICON_22881 = new IconType(22881);
    public static final IconType ICON_7333 = new IconType(7333, true, Icon10379Params.class);
    public static final IconType ICON_10548 = new IconType(10548);
    public static final IconType ICON_9838 = new IconType(9838);
    public static final IconType ICON_11032 = new IconType(11032);
    public static final IconType ICON_16613 = new IconType(16613);
    public static final IconType ICON_10935 = new IconType(10935);
    public static final IconType ICON_10929 = new IconType(10929);
    /**
     * Icon17773Params comes with false here, as in ConstantsGroupU and ConstantsGroupV, while
     * ConstantsGroupQ passes it with true.
     */
    public static final IconType ICON_10936 = new IconType(10936, false, Icon17773Params.class);
    public static final IconType ICON_28888 = new IconType(28888);
    public static final IconType ICON_14646 = new IconType(14646, false, Icon10379Params.class);

    /** Named elements whose numbers no file gives; numbered here, apart from the known ones. */
    public static final IconType ACTION_BUTTON = new IconType(90110);
    /** The toolbar of a square's stream (EntityHeaderFragment). */
    public static final IconType DEFAULT_ACTION = new IconType(91041);
    /**
     * The 901xx block resumes here at 90111, after ACTION_BUTTON's 90110. DEFAULT_ACTION, declared
     * between them, is numbered 91041, outside the block, and that object is the one
     * ConstantsGroupK.ACTION_DEFAULT refers to.
     */
    public static final IconType AVATAR_ROW = new IconType(90111);
    public static final IconType EMBEDDED_CARD = new IconType(90112);
    public static final IconType PLUS_ONE_ACTIVE = new IconType(90113);
    public static final IconType PLUS_ONE_INACTIVE = new IconType(90114);
    public static final IconType POST_BODY = new IconType(90115);
    public static final IconType REPLY_BUTTON = new IconType(90116);
    public static final IconType RESHARE_BUTTON = new IconType(90117);
    public static final IconType TOOLBAR = new IconType(90118);
    /**
     * editPostPage and saveAction keep lower-camel names. Because they are public, renaming either
     * changes every reference.
     */
    public static final IconType editPostPage = new IconType(90119);
    public static final IconType saveAction = new IconType(90120);

    /** Named by their callers; no file gives their numbers. */
    public static final IconType PRIMARY_ORIGIN = new IconType(90221);
    public static final IconType SECONDARY_ORIGIN = new IconType(90222);

    /** Named by their callers; no file gives their numbers. */
    public static final IconType CARD = new IconType(90701);
    /**
     * CARD, declared just above at 90701, shares its name with SquareLabels.CARD (90409) but is a
     * separate object. Code that statically imports both must qualify the name. streamsPage keeps
     * a lower-camel name.
     */
    public static final IconType streamsPage = new IconType(90702);
    public static final IconType PAGE_VIEW = new IconType(90703);
    public static final IconType MUTE_POST = new IconType(90704);
    /**
     * MUTE_POST and UNMUTE_POST take neighbouring numbers, 90704 and 90705, one for each state.
     */
    public static final IconType UNMUTE_POST = new IconType(90705);
    /** The welcome screen's stream. */
    public static final IconType H = new IconType(90706);
    /** The +1 tooltips of a post card (numbers invented: no file gives them). */
    public static final IconType PLUS_ONE_CALLOUT_TOOLTIP = new IconType(90790);
    public static final IconType PLUS_ONE_TOOLTIP = new IconType(90791);
    /** The share menu item of a post (ShareMenuController); number invented, as no file gives it. */
    public static final IconType T = new IconType(91115);
    /** The items of a card's media strip (MediaGridAdapter): by media kind, and in instant mode. */
    public static final IconType PHOTO = new IconType(91601);
    /**
     * VIDEO and ANIMATED_GIF follow PHOTO with one number per media kind, and INSTANT_MEDIA takes
     * 91604 for instant mode.
     */
    public static final IconType VIDEO = new IconType(91602);
    public static final IconType ANIMATED_GIF = new IconType(91603);
    public static final IconType INSTANT_MEDIA = new IconType(91604);
}
