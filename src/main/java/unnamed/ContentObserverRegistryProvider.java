/*
 * Factory that looks up the ContentObserverRegistry bound in the component registry for the
 * context its dependency supplies.
 */
package unnamed;

public final class ContentObserverRegistryProvider implements Factory2 {
    private final Provider2 dependency;

    public ContentObserverRegistryProvider(Provider2 contextProvider) {
        dependency = contextProvider;
    }

    @Override
    public final ContentObserverRegistry get() {
        // The dependency must be a ContextSupplier, or the cast throws.
        return ComponentRegistry.get(((ContextSupplier) dependency).get(), ContentObserverRegistry.class);
    }
}
