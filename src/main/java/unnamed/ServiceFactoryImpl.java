/*
 * Builds a new CalendarAvailabilityServiceImpl per call from the environment, the RetryPolicy
 * system clock and the DependencyBundle read directly from the module's bundle provider instance.
 */
package unnamed;

public final class ServiceFactoryImpl implements ServiceFactory2 {
    private final AvailabilityServiceModule module;

    public ServiceFactoryImpl(AvailabilityServiceModule module) {
        super();
        {
            this.module = module;
        }
    }

    @Override
    public final CalendarAvailabilityServiceImpl create(ServiceEnvironment env) {
        return new CalendarAvailabilityServiceImpl(env, RetryPolicy.systemClock(), (DependencyBundle) ((FragmentProvider) this.module.bundleProvider).instance);
    }
}
