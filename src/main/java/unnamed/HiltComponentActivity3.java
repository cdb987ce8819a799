/*
 * Base activity that lazily builds one component manager and hands out its generated component.
 * The constructor registers a context-available listener, and the default view-model factory is
 * the superclass one passed through a helper.
 */
package unnamed;

public class HiltComponentActivity3 extends ContainerActivity implements ComponentHolder {
    /**
     * Lock for the double-checked creation below; it only guards the first assignment of the
     * manager.
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager, not a partly
     * constructed one.
     */
    private volatile ComponentFactory4 componentManager;
    public boolean injected = false;

    public HiltComponentActivity3() {
        addOnContextAvailableListener(new ActivityDispatcher(this, 10));
    }

    @Override
    public final Object generatedComponent() {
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

    /**
     * Subclasses must override this; the base body throws a NullPointerException, so
     * generatedComponent fails on any class that does not.
     */
    protected ComponentFactory4 createComponentManager() {
        throw null;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }
}
