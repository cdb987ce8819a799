/*
 * Delegates get() to the wrapped AltBuildingProvider, so each call returns a newly built
 * RejectionService.
 */
package unnamed;

public final class ForwardingAltBuildingProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final RejectionService get() {
        return ((AltBuildingProvider) provider).get();
    }

    public ForwardingAltBuildingProvider(Provider2 provider) {
        this.provider = provider;
    }
}
