package unnamed;

/**
 * Schedules the refresh of a stream: the app context helper, the executors it schedules and runs on, the stream data and the lifecycle it registers with.
 */
public final class StreamRefreshScheduler {
    public final AppContextHelper appContextHelper;
    public final java.util.concurrent.ScheduledExecutorService scheduledExecutorService;
    public final java.util.concurrent.Executor executor;
    public final StreamDataManager streamDataManager;
    public final ComponentRegistrar3 registrar;

    public StreamRefreshScheduler(AppContextHelper appContextHelper, java.util.concurrent.ScheduledExecutorService scheduledExecutorService, java.util.concurrent.Executor executor, StreamDataManager streamDataManager, ComponentRegistrar3 registrar) {
        this.appContextHelper = appContextHelper;
        this.scheduledExecutorService = scheduledExecutorService;
        this.executor = executor;
        this.streamDataManager = streamDataManager;
        this.registrar = registrar;
    }
}
