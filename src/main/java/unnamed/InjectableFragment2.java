/*
 * Extends ContainerActivity with the same lazy, single-creation component manager as its sibling
 * base, but registers its context-available ActivityDispatcher with argument 15; the view-model
 * factory is still wrapped by ProtoHelper.resolveConfig.
 */
package unnamed;

public class InjectableFragment2 extends ContainerActivity implements ComponentHolder
{
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock;
    public boolean injected;

    public InjectableFragment2() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityDispatcher(this, 15));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null test inside the lock keeps two threads from both creating a
                // manager; volatile lets later unlocked reads see it.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }
}
