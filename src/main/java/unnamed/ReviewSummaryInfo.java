package unnamed;

/** The summary of a place's reviews. */
public final class ReviewSummaryInfo {
    public RatingInfo rating;
}
