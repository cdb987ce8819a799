/*
 * Activity base whose component is built at most once, on first request, by the subclass's
 * createComponentManager; the constructor also registers a task to run once a context is
 * available.
 */
package unnamed;

public class ComponentActivityBase extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 component = null;

    private final Object lock = new Object();

    public boolean injectionEnabled = false;

    public ComponentActivityBase() {
        addOnContextAvailableListener(new ActivityReadyTask(this, 6));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    // Must be overridden by subclasses.
    protected ComponentFactory4 createComponentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the component is built,
        // and the recheck under the lock keeps two threads from both creating it.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component.generatedComponent();
    }
}
