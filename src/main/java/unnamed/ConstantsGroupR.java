/*
 * Holds IconType constants for search: numbered entries paired with ActionSpec (always with true),
 * with Icon8459Params (always with false) or with nothing. Then come named elements: a search page
 * and four tabs (90212 to 90216), four card styles (91100 to 91103), and two pages at 91116 and
 * 91117. No field reads another.
 */
package unnamed;

public final class ConstantsGroupR {
    public static final IconType ICON_12808 = new IconType(12808, true, ActionSpec.class);
    public static final IconType ICON_17067 = new IconType(17067, true, ActionSpec.class);
    /**
     * ICON_8459, ICON_13278 and ICON_13279 share Icon8459Params with false, the same pairing
     * ConstantsGroupV uses for ICON_8567.
     */
    public static final IconType ICON_8459 = new IconType(8459, false, Icon8459Params.class);
    public static final IconType ICON_8240 = new IconType(8240, true, ActionSpec.class);
    public static final IconType ICON_13278 = new IconType(13278, false, Icon8459Params.class);
    public static final IconType ICON_17597 = new IconType(17597);
    public static final IconType ICON_17560 = new IconType(17560);
    public static final IconType ICON_13279 = new IconType(13279, false, Icon8459Params.class);
    public static final IconType ICON_38249 = new IconType(38249);
    public static final IconType ICON_38246 = new IconType(38246);
    public static final IconType ICON_38250 = new IconType(38250);
    public static final IconType ICON_38247 = new IconType(38247);
    public static final IconType ICON_17194 = new IconType(17194, true, ActionSpec.class);

    /** Named by their callers; no file gives their numbers. */
    public static final IconType searchPage = new IconType(90212);
    /**
     * The tab fields use lower-camel names, yet they are public static final like the rest.
     * Renaming one means changing every reference to it.
     */
    public static final IconType firstTab = new IconType(90213);
    public static final IconType secondTab = new IconType(90214);
    public static final IconType thirdTab = new IconType(90215);
    public static final IconType fourthTab = new IconType(90216);
    /** Visual elements of the search cards (numbers invented, as no file gives them). */
    public static final IconType SEARCH_STYLE = new IconType(91100);
    public static final IconType ENTITY_STYLE = new IconType(91101);
    public static final IconType ACTIVE_STYLE = new IconType(91102);
    public static final IconType DEFAULT_STYLE = new IconType(91103);
    /** The square search page (SearchPeer2); number invented. */
    public static final IconType PAGE = new IconType(91116);
    /** The collexion search page (CollexionSearchFragmentPeer); number invented. */
    public static final IconType INSTANCE = new IconType(91117);
}
