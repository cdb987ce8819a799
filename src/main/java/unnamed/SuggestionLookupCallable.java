package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Case 1 of MultiTaskCallable's second set, split off: looks a query up in the local index, adding
 * the matches to the caller's list, and returns the remote index's lookup.
 */
public final class SuggestionLookupCallable implements Callable {
  private int kind;
  public Object first;
  public Object second;
  public Object third;

  @Override
  public final Object call() throws Exception {
    switch (kind) {
      case 1:
        IndexedSuggestionSource itself = (IndexedSuggestionSource) first;
        ArrayList deduped = (ArrayList) third;
        String queryLc = (String) second;
        List retrievedSynchronously = itself.store.localIndex().lookup(queryLc);
        // Local matches are added straight into the caller's list as a side effect; only
        // the remote lookup is returned.
        deduped.addAll(retrievedSynchronously);
        return itself.store.remoteIndex().lookup(queryLc);
    }
    throw new IllegalArgumentException("No task of kind " + kind);
  }

  /**
   * The query goes into second and the result list into third; case 1 reads them back that way.
   */
  public SuggestionLookupCallable(IndexedSuggestionSource suggestionSource, ArrayList deduped, String queryLc, int kind) {
    this.kind = kind;
    first = suggestionSource;
    third = deduped;
    second = queryLc;
  }
}
