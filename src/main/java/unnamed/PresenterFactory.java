package unnamed;

/**
 * Builds a ViewHolder from the two providers each time get() is called; nothing is cached.
 */
public final class PresenterFactory implements Factory2 {

    private final Provider2 optionsProvider;
    private final Provider2 descriptorProvider;

    public PresenterFactory(Provider2 optionsProvider, Provider2 descriptorProvider) {
        this.optionsProvider = optionsProvider;
        this.descriptorProvider = descriptorProvider;
    }

    @Override
    public final ViewHolder get() {
        ProfileOptions rendering = (ProfileOptions) optionsProvider.get();
        Descriptor config = (Descriptor) descriptorProvider.get();
        return new ViewHolder(rendering, config);
    }
}
