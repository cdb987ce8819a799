package unnamed;

/** The thread monitoring configuration used when the component graph binds none. */
public final class DefaultConfigSupplier implements Provider2 {
    @Override
    public final ThreadMonitoringConfiguration get() {
        return new ThreadMonitoringConfiguration();
    }
}
