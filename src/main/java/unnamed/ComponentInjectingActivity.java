/*
 * Hands out a component from a manager that is created lazily on first request, and routes the
 * default view-model factory through ProtoHelper.resolveConfig.
 */
package unnamed;

public class ComponentInjectingActivity extends BaseActivity implements ComponentHolder {
    private final Object componentLock = new Object();
    private volatile ComponentFactory4 componentManager;
    public boolean injected = false;

    public ComponentInjectingActivity() {
        this.addOnContextAvailableListener(new ActivityDispatcher(this, 20));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile and is checked a second time under the lock, so threads that race
        // here create the manager just once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
