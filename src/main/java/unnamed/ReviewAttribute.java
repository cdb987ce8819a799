package unnamed;

/** One rated aspect of a review, such as "Food": its label and value. */
public final class ReviewAttribute {
    public String label;
    public String value;
}
