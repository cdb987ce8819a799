/*
 * Activity base that lazily creates one ComponentFactory4 per instance through
 * createComponentManager. It uses double-checked locking on componentLock with a volatile field,
 * so concurrent callers of generatedComponent share a single manager. The constructor registers an
 * ActivityDispatcher as a context-available listener, and the default view-model factory is passed
 * through ProtoHelper.resolveConfig.
 */
package unnamed;

public class HiltActivityBase extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltActivityBase() {
        addOnContextAvailableListener(new ActivityDispatcher(this, 18));
    }
}
