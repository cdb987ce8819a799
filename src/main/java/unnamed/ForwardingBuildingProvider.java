/*
 * Forwards get() to the wrapped BuildingProvider, so each call yields a fresh InviteResult.
 */
package unnamed;

public final class ForwardingBuildingProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final InviteResult get() {
        return ((BuildingProvider) provider).get();
    }

    public ForwardingBuildingProvider(Provider2 provider) {
        this.provider = provider;
    }
}
