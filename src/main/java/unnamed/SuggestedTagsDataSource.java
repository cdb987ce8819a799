package unnamed;

import java.util.List;

/**
 * The stream of the sharebox's suggested tags: its id is the account's suggested-tags stream id
 * (the tag store's, until the fragment restores or sets another), and it fetches nothing from a
 * server, as no file names a request for it; the stream shows the tag cards stored under that id.
 */
public final class SuggestedTagsDataSource implements StreamProvider {
    public String streamId;

    public SuggestedTagsDataSource(DialogPeer tagStore) {
        this.streamId = (String) tagStore.context;
    }

    @Override
    public final String getStreamId() {
        return streamId;
    }

    @Override
    public final ListenableFuture fetchCards(String continuationToken, List cardTypes) {
        return FutureUtils2.immediateFuture(null);
    }
}
