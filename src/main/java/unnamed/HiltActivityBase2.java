/*
 * Activity base whose constructor registers an ActivityReadyTask as a context-available listener
 * and which exposes a generated component through a component manager. generatedComponent builds
 * that manager on its first call and then delegates to it.
 */
package unnamed;

public class HiltActivityBase2 extends ContainerActivity implements ComponentHolder {
    public boolean injected = false;
    private volatile ComponentFactory4 componentManager;
    private final Object lock = new Object();

    public HiltActivityBase2() {
        addOnContextAvailableListener(new ActivityReadyTask(this, 9));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected ComponentFactory4 createComponentManager() {
       throw null;
    }
}
