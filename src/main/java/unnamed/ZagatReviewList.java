package unnamed;

/** The Zagat reviews of a place, in groups. */
public final class ZagatReviewList {
    public ZagatReviewGroup[] groups;
}
