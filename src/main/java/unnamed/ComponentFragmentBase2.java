/*
 * Same lazy, build-once component scheme as ComponentActivityBase, with a ready task of kind 5
 * registered for when a context is available.
 */
package unnamed;

public class ComponentFragmentBase2 extends ContainerActivity implements ComponentHolder {

    private volatile ComponentFactory4 component = null;

    private final Object lock = new Object();

    public boolean injectionEnabled = false;

    public ComponentFragmentBase2() {
        addOnContextAvailableListener(new ActivityReadyTask(this, 5));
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
        // The volatile read avoids locking after the first build; the second check under the lock
        // stops a concurrent caller from creating a second manager.
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component.generatedComponent();
    }
}
