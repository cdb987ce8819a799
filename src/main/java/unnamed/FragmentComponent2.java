/*
 * Holds the app and application components and hands out a view model and scopes. The view model
 * comes from a Providers2.cached provider over ValueFactory2(3), built once in the two-argument
 * constructor. Each createScope call builds a new ActivityPeerScope around both components and
 * this instance.
 */
package unnamed;

public final class FragmentComponent2
    implements RetainedStateOwner, ScopeOwner, Lifecycle2 {
    private FragmentComponent2 self;
    private AppComponent component;
    private ApplicationComponent module;
    private Provider2 viewModelProvider;

    public FragmentComponent2(AppComponent appComponent, ApplicationComponent applicationComponent) {
        self = this;
        component = appComponent;
        module = applicationComponent;
        viewModelProvider = Providers2.cached(new ValueFactory2(3));
    }

    @Override
    public final ViewModel getViewModel() {
        return (ViewModel) viewModelProvider.get();
    }

    /**
     * Leaves every field null; getViewModel and createScope depend on the two-argument
     * constructor.
     */
    public FragmentComponent2() {}

    @Override
    public final ActivityPeerScope createScope() {
        return new ActivityPeerScope(component, module, self);
    }
}
