/*
 * Delegates get() to the wrapped ThirdBuildingProvider, which builds a new RejectionService per
 * call.
 */
package unnamed;

public final class ForwardingThirdBuildingProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final RejectionService get() {
        return ((ThirdBuildingProvider) provider).get();
    }

    public ForwardingThirdBuildingProvider(Provider2 provider) {
        this.provider = provider;
    }
}
