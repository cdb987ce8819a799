package unnamed;

/**
 * The bindings that the people-intelligence service is built from, handed to the service as one
 * object (CalendarAvailabilityServiceImpl reads them back).
 */
public final class DependencyBundle {
    public final Object dependencies;

    public DependencyBundle(Object dependencies) {
        this.dependencies = dependencies;
    }
}
