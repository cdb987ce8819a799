package unnamed;

/** What the sync task service (SyncGcoreGcmTaskService) takes from the app's component. */
public interface SyncServiceComponent {
    TaskTracer traceStarter();

    /** Gives the sync task that each run of the service starts (a SyncTask). */
    Provider2 syncTaskProvider();

    GcmTaskHandle serviceState();

    SyncRunner syncRunner();
}
