package unnamed;

/** The summary of a page's reviews (OneProfileAboutReviewView.hasReviewData). */
public final class ReviewSummary {
    public ReviewStats stats;
}
