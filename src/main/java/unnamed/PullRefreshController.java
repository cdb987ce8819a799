package unnamed;

/**
 * The pull-to-refresh side of a shown stream: it counts the stream as started in the stream store
 * while it is shown, so that the store's updates reach it, and asks the store to refresh it. The
 * stream id is set by the screen before each call; reset releases the stream that was started,
 * even when the id has changed since.
 */
public final class PullRefreshController {
    private final StreamDataManager dataStore;
    public String streamId;
    private String startedStreamId;

    public PullRefreshController(StreamDataManager dataStore) {
        this.dataStore = dataStore;
    }

    /** Tells the stream's subscribers to load it again. */
    public final void refresh() {
        if (streamId != null) {
            dataStore.notifyStreamUpdated(streamId);
        }
    }

    public final void start() {
        if (streamId != null && !streamId.equals(startedStreamId)) {
            reset();
            dataStore.markStarted(streamId);
            startedStreamId = streamId;
        }
    }

    public final void reset() {
        if (startedStreamId != null) {
            dataStore.recordExpiry(startedStreamId);
            startedStreamId = null;
        }
    }
}
