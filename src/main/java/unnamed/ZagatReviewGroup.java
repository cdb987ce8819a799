package unnamed;

/** A group of Zagat reviews of a place. */
public final class ZagatReviewGroup {
    public ZagatReview[] reviews;
}
