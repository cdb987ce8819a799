package unnamed;

/**
 * Builds a ViewHolder from the two providers each time b() is called; nothing is cached.
 */
public final class PresenterFactory implements qia {

    private final qxh optionsProvider;
    private final qxh descriptorProvider;

    public PresenterFactory(qxh optionsProvider, qxh descriptorProvider) {
        this.optionsProvider = optionsProvider;
        this.descriptorProvider = descriptorProvider;
    }

    @Override
    public final ViewHolder b() {
        ProfileOptions rendering = ((ProfileOptionsFactory) optionsProvider).b();
        Descriptor config = ((DescriptorFactory) descriptorProvider).b();
        return new ViewHolder(rendering, config);
    }
}
