package unnamed;

/**
 * A kind of collection that a collection list shows as a section; implementations are made by
 * reflection with their public no-argument constructor.
 */
public abstract class CollectionListEntry {
    /** A new section of this kind for the host, at index, told to listener. */
    public abstract CollectionListSection createSection(CollectionListHost host, int index,
            boolean enabled, SectionListener listener);
}
