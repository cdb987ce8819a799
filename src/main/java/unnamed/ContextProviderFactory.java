/*
 * Factory whose get returns the WrappedContext held in the Optional2 from the second provider,
 * which must be an OptionalProvider2.
 */
package unnamed;

public final class ContextProviderFactory implements Factory2 {
    private final Provider2 contextProviderSource;
    private final Provider2 optionalSource;

    public ContextProviderFactory(Provider2 contextProviderSource, Provider2 optionalSource) {
        this.contextProviderSource = contextProviderSource;
        this.optionalSource = optionalSource;
    }

    /**
     * Casts the optional's value; a value of any other type fails with ClassCastException.
     */
    public static WrappedContext unwrap(Optional2 optional) {
        return (WrappedContext) optional.get();
    }

    @Override
    public final WrappedContext get() {
        WrappedContext provided = (WrappedContext) this.contextProviderSource.get();

        return unwrap(((OptionalProvider2) this.optionalSource).getOptionalValue());
    }
}
