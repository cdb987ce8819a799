package unnamed;

/** A group of entries of a review collection. */
public final class ReviewGroup {
    public ReviewEntry[] entries;
}
