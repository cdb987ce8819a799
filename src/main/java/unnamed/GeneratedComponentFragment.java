/*
 * Lazily creates one component manager per instance and returns its generated component.
 * Double-checked locking on componentLock, with the volatile field, lets concurrent first callers
 * create it once. Subclasses supply createComponentManager. The constructor registers an
 * ActivityDispatcher (12) as a context-available listener.
 */
package unnamed;

public class GeneratedComponentFragment extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock;
    public boolean injected;

    public GeneratedComponentFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityDispatcher(this, 12));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second check inside the lock stops a thread that waited on the lock from
                // creating another manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** Hooks around the injection of the activity's members; the subclasses fill them in. */
    protected void inject() {
    }

    protected void onPostInject() {
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }
}
