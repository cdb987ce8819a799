/*
 * Forwards get() to the wrapped TimedBuildingProvider, so every call builds a fresh
 * RejectionService.
 */
package unnamed;

public final class ForwardingTimedBuildingProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final RejectionService get() {
        return ((TimedBuildingProvider) provider).get();
    }

    public ForwardingTimedBuildingProvider(Provider2 provider) {
        this.provider = provider;
    }
}
