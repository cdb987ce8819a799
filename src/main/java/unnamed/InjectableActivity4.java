/*
 * Activity base that builds its dependency component lazily, once, on the first request for it. It
 * also registers a context-available listener at construction and passes the default view-model
 * factory through a helper.
 */
package unnamed;

public class InjectableActivity4 extends ContainerActivity implements ComponentHolder {

    public boolean injected;

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }
    private volatile ComponentFactory4 componentManager;

    public InjectableActivity4() {
        this.injected = false;
        addOnContextAvailableListener(new ActivityReadyTask(this, 17));
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }

    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. The unlocked read skips the lock once the
        // manager exists, and the second read inside the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
