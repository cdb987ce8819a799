package unnamed;

/** The key under which a review entry's component holds its review. */
public final class ReviewExtension {
    public static final EntryExtension<Review> extension = new EntryExtension<>("review");

    private ReviewExtension() {
    }
}
