package unnamed;

/** The details of a page's content: its reviews and their summary. */
public final class ProfilePageDetails {
    public ReviewSummary reviewSummary;
    public Review[] reviews;
}
