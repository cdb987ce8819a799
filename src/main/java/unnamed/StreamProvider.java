/*
 * Supplies a stream id and asynchronously fetches cards of the given types, continuing from a
 * continuation token.
 */
package unnamed;

import java.util.List;

public interface StreamProvider {
    String getStreamId();

    ListenableFuture fetchCards(String continuationToken, List cardTypes);
}
