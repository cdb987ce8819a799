package unnamed;

/**
 * Resolves all three dependencies on each call and casts the providers to their concrete types. A
 * provider of another type fails with a ClassCastException.
 */
public final class ProfileHeaderCardProcessorFactory implements qia {
    private final qxh circleProvider;
    private final qxh membershipProvider;
    private final qxh registryProvider;


    public ProfileHeaderCardProcessorFactory(
            qxh circleProvider,
            qxh membershipProvider,
            qxh registryProvider) {
        this.circleProvider = circleProvider;
        this.membershipProvider = membershipProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final ProfileHeaderCardProcessor b() {
        StringResolver circleRegistry = ((StringResolverProvider) circleProvider).b();
        ProfileHeaderPeer membershipHelper = ((ContextFactory3) membershipProvider).b();
        CardCodec extensionRegistry = ((CardCodecProvider) registryProvider).b();
        return new ProfileHeaderCardProcessor(circleRegistry, membershipHelper, extensionRegistry);
    }
}
