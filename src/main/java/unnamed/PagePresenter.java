package unnamed;

import java.util.List;

/**
 * Shows the people that a search of the people service finds (PageLoader.attachPage): the query
 * that was searched with the people found, or the failure.
 */
public interface PagePresenter {
    /** results holds the people found (ProtoMessageWithDetails), in the server's order. */
    void onSearchResults(Deferred query, List results);

    void onSearchFailed(Deferred query, Throwable failure);
}
