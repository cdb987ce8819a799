/*
 * Activity base that creates its component manager lazily on the first generatedComponent call,
 * and wraps the default view model factory through ProtoHelper.
 */
package unnamed;

public class HiltComponentActivity extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 component;

    public HiltComponentActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(this, 6));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the second check under lock mean only
        // the first caller creates the manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component.generatedComponent();
    }

    private final Object lock = new Object();
    public boolean injected = false;

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }
}
