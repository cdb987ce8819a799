/*
 * Activity base that creates its component manager lazily on the first generatedComponent call and
 * returns that manager's component after. It also registers an ActivityReadyTask to run once the
 * context is available.
 */
package unnamed;

public class HiltActivityBase3 extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase3() {
        addOnContextAvailableListener(new ActivityReadyTask(this, 10));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the
        // recheck inside keeps a second thread from creating another manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
