/*
 * Activity base that adds an injector callback when constructed and lazily builds its component
 * the first time generatedComponent is asked for, sharing it across threads.
 */
package unnamed;

public class InjectableFragment11 extends BaseActivity implements ComponentHolder {
    private final Object componentLock = new Object();
    private volatile ComponentFactory4 component;
    public boolean injected = false;

    public InjectableFragment11() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 2));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read again under the lock, so only one
        // thread runs createComponent.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component.generatedComponent();
    }

    /**
     * Throws NullPointerException here, so generatedComponent succeeds only when a subclass
     * overrides this.
     */
    protected ComponentFactory4 createComponent() {
        throw null;
    }
}
