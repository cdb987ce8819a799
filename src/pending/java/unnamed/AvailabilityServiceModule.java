package unnamed;

/**
 * What the people-intelligence component makes calendar availability services from: the retry
 * policy, the factory of tag buffers and the provider of the services' dependency bundle.
 */
public final class AvailabilityServiceModule {
    public final RetryPolicy retryPolicy;
    public final ObjectFactory2 tagBuffer;
    public final Provider2 bundleProvider;

    public AvailabilityServiceModule(RetryPolicy retryPolicy, ObjectFactory2 tagBuffer, Provider2 bundleProvider) {
        this.retryPolicy = retryPolicy;
        this.tagBuffer = tagBuffer;
        this.bundleProvider = bundleProvider;
    }
}
