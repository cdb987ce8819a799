package unnamed;

/**
 * Reads a profile header's primary action: a brand page's action (case BRAND_PAGE) holds the link
 * where the page is managed.
 */
public final class ProfileKeys {
    /** The action case of a brand page's manage link. */
    public static final int BRAND_PAGE = 5;

    private ProfileKeys() {
    }

    public static boolean isBrandPage(PrimaryAction action) {
        return action.actionCase == BRAND_PAGE && action.action instanceof LinkInfo;
    }

    /** The manage link of a brand page's action; the empty link for any other action. */
    public static LinkInfo extractPersonFromResponse(PrimaryAction action) {
        return isBrandPage(action) ? (LinkInfo) action.action : LinkInfo.DEFAULT_INSTANCE;
    }
}
