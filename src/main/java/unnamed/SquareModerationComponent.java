/*
 * Activity base that builds its component manager lazily and caches it. Double-checked locking on
 * the volatile field, guarded by componentLock, makes concurrent callers share one stored manager.
 * The constructor adds an ActivityReadyTask of kind 18 as a context-available listener, and the
 * view-model factory is the superclass factory passed through ProtoHelper.resolveConfig.
 */
package unnamed;

public class SquareModerationComponent extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;

    public SquareModerationComponent() {
        addOnContextAvailableListener(new ActivityReadyTask(this, 18));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        // The manager is created on the first call only, and every later call reuses it.
        return componentManager.generatedComponent();
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }
}
