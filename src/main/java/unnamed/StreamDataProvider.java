package unnamed;

/** Gives the stream data of a collection: the stream data manager, the collection service, the clock that tells staleness and the executor of the work. */
public final class StreamDataProvider {
    private final StreamDataManager streamDataManager;
    private final CollexionService collexionService;
    private final Clock clock;
    private final TaskExecutor taskExecutor;
    private final int kind;

    public StreamDataProvider(StreamDataManager streamDataManager, CollexionService collexionService, Clock clock, TaskExecutor taskExecutor, int kind) {
        this.streamDataManager = streamDataManager;
        this.collexionService = collexionService;
        this.clock = clock;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }
}
