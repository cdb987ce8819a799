package unnamed;

/** The app's own clean-up job (ServiceModules binds it first among the CleanupTasks). */
public final class PlusCleanupTask implements CleanupTask {
}
