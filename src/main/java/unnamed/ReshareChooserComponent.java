/*
 * An activity base that builds its component on the first generatedComponent call and caches it.
 * It also passes the superclass view model factory through ProtoHelper.resolveConfig.
 */
package unnamed;

public class ReshareChooserComponent extends BaseActivity implements ComponentHolder {
    private volatile ComponentFactory4 lazyComponent;
    private final Object lock = new Object();
    public boolean injected = false;

    public ReshareChooserComponent() {
        addOnContextAvailableListener(new ActivityReadyTask(this, 8));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the
        // recheck under the lock keeps createComponent to a single call even when threads race.
        if (this.lazyComponent == null) {
            synchronized (this.lock) {
                if (this.lazyComponent == null) {
                    this.lazyComponent = createComponent();
                }
            }
        }
        return this.lazyComponent.generatedComponent();
    }

    protected ComponentFactory4 createComponent() {
        throw null;
    }
}
