/*
 * Supplies a new CollexionUriIntentFactory fixed at type 0, the branch that opens
 * CollexionActivity, on each get() call, using the context from its provider.
 */
package unnamed;

public final class CollexionUriIntentFactoryProvider implements Factory2 {
    private final Provider2 contextProvider;

    @Override
    public final CollexionUriIntentFactory get() {
        return new CollexionUriIntentFactory(((ContextSupplier) contextProvider).get(), 0);
    }

    public CollexionUriIntentFactoryProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }
}
