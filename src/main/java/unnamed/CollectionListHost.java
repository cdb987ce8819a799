package unnamed;

/** The screen that lists collections in sections, one section for each CollectionListEntry it loads. */
public interface CollectionListHost {
}
