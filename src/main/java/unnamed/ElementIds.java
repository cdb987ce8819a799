package unnamed;

/** The visual elements of a card's social bar (its counters), as the bar tags them. */
public final class ElementIds {
    public static final IconType COMMENT_COUNTER = new IconType(91401);
    public static final IconType RESHARE_COUNTER = new IconType(91402);

    private ElementIds() {
    }
}
