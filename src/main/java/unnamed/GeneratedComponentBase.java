/*
 * Activity base that lazily creates one component manager, forwards generatedComponent() to it,
 * and passes the default view-model factory through ProtoHelper.resolveConfig.
 */
package unnamed;

public class GeneratedComponentBase
        extends ContainerActivity
        implements ComponentHolder {
    // Lazily initialized in generatedComponent()
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock = new Object();

    public boolean injected = false;

    public GeneratedComponentBase() {
        addOnContextAvailableListener(new ActivityDispatcher(this, 17));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected ComponentFactory4 createComponentManager() {
        // throw null raises NullPointerException, so a subclass has to override this.
        throw null;
    }

}
