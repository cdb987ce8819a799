package unnamed;

/** Provides the bound value when the optional binding is present, else the default provider's. */
public final class ConditionalProvider implements Factory2 {
    private final Optional2 binding;
    private final Provider2 defaultProvider;

    public ConditionalProvider(Optional2 binding, Provider2 defaultProvider) {
        this.binding = binding;
        this.defaultProvider = defaultProvider;
    }

    @Override
    public final Object get() {
        return binding.isPresent() ? ((Provider2) binding.get()).get() : defaultProvider.get();
    }
}
