/*
 * An activity base that lazily builds a component manager and returns that manager's component. In
 * its constructor it registers an `ActivityReadyTask` to run once a context is available.
 */
package unnamed;

public class InjectedActivityBase extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed through `ProtoHelper.resolveConfig`, and its
        // result is returned in place of the plain default.
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads skip the lock once the manager
        // exists, and the second null check under the lock ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public InjectedActivityBase() {
        addOnContextAvailableListener(new ActivityReadyTask(this, 14));
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }
}
