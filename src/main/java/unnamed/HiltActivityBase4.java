/*
 * Gives an activity a component that is built lazily: generatedComponent creates the manager from
 * createComponentManager at most once, using double-checked locking on componentLock, and
 * delegates to it. The constructor registers an ActivityInjectorCallback to run once a context
 * becomes available.
 */
package unnamed;

public class HiltActivityBase4 extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock;
    public boolean injected;

    public HiltActivityBase4() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 6));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile so that this unlocked first check sees a manager that another
        // thread published inside the lock.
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
        throw null;
    }
}
