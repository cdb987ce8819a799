package unnamed;

/**
 * The two indexes of a suggestion source: the local one, answered at once, and the remote one,
 * looked up after it (SuggestionLookupCallable).
 */
public interface SuggestionIndexes {
    SuggestionIndex localIndex();

    SuggestionIndex remoteIndex();
}
