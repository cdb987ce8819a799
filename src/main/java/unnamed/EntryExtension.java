package unnamed;

/** The key of one kind of content that a review entry's component holds (EntryComponent). */
public final class EntryExtension<T> {
    public final String name;

    public EntryExtension(String name) {
        this.name = name;
    }
}
