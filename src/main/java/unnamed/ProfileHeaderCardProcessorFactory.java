/*
 * Builds a new ProfileHeaderCardProcessor on each get(), fetching its resolver, membership helper
 * and codec from the three providers at that moment.
 */
package unnamed;

public final class ProfileHeaderCardProcessorFactory implements Factory2 {
    private final Provider2 circleProvider;
    private final Provider2 membershipProvider;
    private final Provider2 registryProvider;


    public ProfileHeaderCardProcessorFactory(
            Provider2 circleProvider,
            Provider2 membershipProvider,
            Provider2 registryProvider) {
        this.circleProvider = circleProvider;
        this.membershipProvider = membershipProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final ProfileHeaderCardProcessor get() {
        // Each provider is cast to a concrete provider type, so a provider of another type fails
        // here with ClassCastException rather than when the factory is constructed.
        StringResolver circleRegistry = ((StringResolverProvider) circleProvider).get();
        ProfileHeaderPeer membershipHelper = ((ContextFactory3) membershipProvider).get();
        CardCodec extensionRegistry = ((CardCodecProvider) registryProvider).get();
        return new ProfileHeaderCardProcessor(circleRegistry, membershipHelper, extensionRegistry);
    }
}
