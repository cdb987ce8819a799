package unnamed;

import java.util.List;

/** An index of suggestions that a query is looked up in (SuggestionLookupCallable). */
public interface SuggestionIndex {
    /** The suggestions that match the lower-cased query. */
    List lookup(String query);
}
