package unnamed;

/** The rated aspects of a review. */
public final class ReviewAttributes {
    public ReviewAttribute[] items;
}
