package unnamed;

/** How many reviews a page has; null when unknown. */
public final class ReviewStats {
    public Integer count;
}
