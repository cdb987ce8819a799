package unnamed;

/** Builds calendar availability services: the app's context and the factory that makes them. */
public final class AvailabilityServiceBuilderImpl {
    public final ContextHolder contextHolder;
    public final AvailabilityServiceFactory factory;

    public AvailabilityServiceBuilderImpl(ContextHolder contextHolder, AvailabilityServiceFactory factory) {
        this.contextHolder = contextHolder;
        this.factory = factory;
    }
}
