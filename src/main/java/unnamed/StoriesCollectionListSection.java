package unnamed;

/** The stories section of a collection list (StoriesCollectionListEntryImpl). */
public final class StoriesCollectionListSection extends CollectionListSection {
    public StoriesCollectionListSection(CollectionListHost host, int index, int columns, int rows,
            boolean enabled, SectionListener listener) {
        super(host, index, columns, rows, enabled, listener);
    }
}
