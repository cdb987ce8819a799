package unnamed;

/** Told of what happens in a section of a collection list (CollectionListSection). */
public interface SectionListener {
}
