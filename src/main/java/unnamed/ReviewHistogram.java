package unnamed;

/** How a place's ratings spread over the stars. */
public final class ReviewHistogram {
    public StarCounts counts;
}
