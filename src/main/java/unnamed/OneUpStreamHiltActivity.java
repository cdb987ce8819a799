/*
 * Base activity for the one-up stream screen that sets up lazy component creation and one-time
 * injection. Its constructor registers an ActivityInjectorCallback with id 1, which casts back to
 * this class, then sets injected and calls generatedComponent once the context is available.
 */
package unnamed;

public class OneUpStreamHiltActivity extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;

    public OneUpStreamHiltActivity() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 1));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only the first caller to find it still
        // null under componentLock assigns it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }
}
