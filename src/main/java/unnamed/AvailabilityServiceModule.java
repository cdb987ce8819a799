package unnamed;

/**
 * What the people-intelligence component makes calendar availability services from: the
 * clock's provider, the factory of tag buffers and the provider of the services' dependency bundle.
 */
public final class AvailabilityServiceModule {
    public final Provider2 clockProvider;
    public final ObjectFactory2 tagBuffer;
    public final Provider2 bundleProvider;

    public AvailabilityServiceModule(Provider2 clockProvider, ObjectFactory2 tagBuffer, Provider2 bundleProvider) {
        this.clockProvider = clockProvider;
        this.tagBuffer = tagBuffer;
        this.bundleProvider = bundleProvider;
    }
}
