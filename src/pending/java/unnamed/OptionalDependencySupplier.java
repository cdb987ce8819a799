package unnamed;

/**
 * ResourceSupplier's kind 4 (moved out, see README, "Left out"): the optional dependency that the bound
 * component gives, or null when there is none.
 */
public final class OptionalDependencySupplier implements Provider2 {
    private final Object source;

    public OptionalDependencySupplier(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        OptionalProvider optionalProvider = (OptionalProvider) this.source;
        // Returns null when the optional is empty or its provider is null, rather than
        // throwing.
        if (!optionalProvider.value().isPresent() || ((ComponentBindings) optionalProvider.value().get()).provider() == null) {
            return null;
        }
        return (OptionalDependency) ((ComponentBindings) optionalProvider.value().get()).provider().get();
    }
}
