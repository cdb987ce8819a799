package unnamed;

/**
 * How the app's threads are watched: the component graph binds at most one
 * (ThreadMonitoringConfigSupplier picks it, else DefaultConfigSupplier's).
 */
public final class ThreadMonitoringConfiguration {
}
