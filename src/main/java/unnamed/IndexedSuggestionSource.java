package unnamed;

/** A suggestion source that looks queries up in its store's local and remote indexes. */
public final class IndexedSuggestionSource {
    public final SuggestionIndexes store;

    public IndexedSuggestionSource(SuggestionIndexes store) {
        this.store = store;
    }
}
