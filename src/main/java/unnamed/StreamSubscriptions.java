/*
 * Registers an observer for a stream's updates, optionally starting from a continuation token.
 */
package unnamed;

public interface StreamSubscriptions {
    void subscribe(String streamId, LinkListData observer);

    void subscribeWithKey(String streamId, String continuationToken, LinkListData observer);
}
