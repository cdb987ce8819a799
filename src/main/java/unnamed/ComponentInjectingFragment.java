/*
 * Lazily builds one component manager per instance and returns its generated component. It
 * registers a context-available listener when constructed and routes the default view-model
 * factory through ProtoHelper.resolveConfig.
 */
package unnamed;

public class ComponentInjectingFragment extends ContainerActivity implements ComponentHolder {
    public boolean injectionEnabled = false;
    private volatile ComponentFactory4 component;
    private final Object componentLock = new Object();

    public ComponentInjectingFragment() {
        addOnContextAvailableListener(new ActivityReadyTask(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked read skips the lock once the manager exists, and
        // the second check under componentLock stops two racing threads from each building one.
        // The field is volatile so the built manager is visible to other threads.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component.generatedComponent();
    }

    /** Hooks around the injection of the activity's members; the subclasses fill them in. */
    protected void inject() {
    }

    protected void onPostInject() {
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }
}
