package unnamed;

/**
 * Builds a ProfileDataProcessor and takes a fresh codec from the provider on each call.
 */
public final class ProfileDataProcessorFactory implements qia {
    private final qxh provider;

    public ProfileDataProcessorFactory(qxh provider) {
        this.provider = provider;
    }

    @Override
    public final ProfileDataProcessor b() {
        CardCodec extensionRegistry = (CardCodec) provider.b();
        return new ProfileDataProcessor(extensionRegistry);
    }
}
