package unnamed;

/** A clean-up job of the app, bound as a set (ServiceModules adds PlusCleanupTask and IndexedCleanupTask). */
public interface CleanupTask {
}
