/*
 * Serves one ComponentScope from a Providers2.cached wrapper around ScopeFactory.INSTANCE. It also
 * builds a new StyledAttributes from the app component and itself on each createAccountFlow call.
 */
package unnamed;

public final class AccountScopeComponent implements ScopedComponent, ComponentBuilderSource, GeneratedComponentMarker {
    private AppComponent component;
    private AccountScopeComponent scopeComponent;
    private Provider2 listenerProvider;

    public AccountScopeComponent(AppComponent appComponentArg) {
        // Stores itself as the scope component so that createAccountFlow can pass both components
        // along.
        scopeComponent = this;
        component = appComponentArg;
        listenerProvider = Providers2.cached(ScopeFactory.INSTANCE);
    }

    @Override
    public final ComponentScope getProvider() {
        return (ComponentScope) listenerProvider.get();
    }

    /**
     * Leaves both components and the provider null, so either method then fails.
     */
    public AccountScopeComponent() {
    }

    @Override
    public final StyledAttributes createAccountFlow() {
        return new StyledAttributes(component, scopeComponent);
    }
}
