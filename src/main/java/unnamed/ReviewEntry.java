package unnamed;

/** One entry of a review collection: the place reviewed and the parts of its review. */
public final class ReviewEntry {
    public EntryComponent[] components = new EntryComponent[0];
    public Place place;
}
