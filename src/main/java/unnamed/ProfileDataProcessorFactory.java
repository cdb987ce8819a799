/*
 * Builds a new ProfileDataProcessor on each get(), taking its CardCodec from the provider at that
 * moment.
 */
package unnamed;

public final class ProfileDataProcessorFactory implements Factory2 {
    private final Provider2 provider;

    public ProfileDataProcessorFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ProfileDataProcessor get() {
        CardCodec extensionRegistry = (CardCodec) provider.get();
        return new ProfileDataProcessor(extensionRegistry);
    }
}
