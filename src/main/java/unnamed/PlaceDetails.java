package unnamed;

/** What is known of a place's reviews: how its ratings spread, their summary, and their source. */
public final class PlaceDetails {
    public ReviewHistogram reviewHistogram;
    public ReviewSummaryInfo reviewSummary;
    public PlaceAttribution attribution;
    /** The place's Zagat scores, summary and reviews, when Zagat rates it. */
    public ZagatScores zagatScores;
    public String zagatSummary;
    public ZagatReviewList zagatReviews;
}
