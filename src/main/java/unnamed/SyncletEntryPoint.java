package unnamed;

/** An account component's entry to the scheduler of its background tasks. */
public interface SyncletEntryPoint {
  BackgroundTaskScheduler buildTaskScheduler();
}
