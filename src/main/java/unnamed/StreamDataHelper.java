package unnamed;

/** A client's access to the stream data of its account, through the stream data manager. */
public final class StreamDataHelper {
    public final StreamDataManager streamDataManager;

    public StreamDataHelper(StreamDataManager streamDataManager) {
        this.streamDataManager = streamDataManager;
    }
}
