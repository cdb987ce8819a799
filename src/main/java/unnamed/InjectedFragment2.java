/*
 * Activity base that hands an injection callback to addOnContextAvailableListener when constructed
 * and builds its component manager lazily, at most once, on the first generatedComponent() call.
 * Every later call reuses that manager and returns its generatedComponent().
 */
package unnamed;

public class InjectedFragment2 extends BaseActivity implements ComponentHolder {

    public boolean injected = false;
    private final Object lock = new Object();
    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees the fully built
     * manager.
     */
    private volatile ComponentFactory4 component;

    public InjectedFragment2() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 3));
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            // Double-checked locking so that Component is only created once
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component.generatedComponent();
    }
}
