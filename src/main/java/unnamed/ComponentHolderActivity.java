/*
 * An activity base that holds a lazily created component and supplies a view-model factory wrapped
 * by ProtoHelper.resolveConfig.
 */
package unnamed;

public class ComponentHolderActivity extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 component;
    private final Object componentLock = new Object();
    public boolean injectionDone = false;

    public ComponentHolderActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field keeps the first successful createComponent
        // result and shares it with every thread.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component.generatedComponent();
    }

    protected ComponentFactory4 createComponent() {
        throw null;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }
}
