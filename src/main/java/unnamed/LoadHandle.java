package unnamed;

/**
 * A handle on a load that has been started, such as {@link ZoomLoadScheduler}'s background load of
 * its {@link LoadCoordinator}.
 */
public interface LoadHandle {
}
