/*
 * Base activity that builds its component manager on the first generatedComponent call and passes
 * its default view-model factory through ProtoHelper.resolveConfig.
 */
package unnamed;

public class GstsSettingsComponent extends ContainerActivity implements ComponentHolder {
    private final Object componentLock = new Object();
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    private volatile ComponentFactory4 componentManager;
    public boolean injected = false;

    public GstsSettingsComponent() {
        // Registers an ActivityReadyTask, with argument 7, to run once the context becomes
        // available.
        addOnContextAvailableListener(new ActivityReadyTask(this, 7));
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
        // Lazily create the component manager with double-checked locking.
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
