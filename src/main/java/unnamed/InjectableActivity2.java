/*
 * Activity base that builds its component manager lazily on the first generatedComponent call and
 * reuses it for every later call. The constructor registers an ActivityDispatcher (argument 14) to
 * run once a context is available, and the default view-model factory is routed through
 * ProtoHelper.resolveConfig.
 */
package unnamed;

public class InjectableActivity2 extends ContainerActivity implements ComponentHolder
{
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock;
    public boolean injected;

    public InjectableActivity2() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityDispatcher(this, 14));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under componentLock so racing threads create only one manager; the
                // volatile field publishes it to readers that skip the lock.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }
}
