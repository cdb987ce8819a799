/*
 * Activity base that adds an ActivityDispatcher (kind 13) as a context-available listener and
 * creates its component manager lazily. The manager is created with double-checked locking on a
 * volatile field. Subclasses supply it through createComponentManager() and can hook inject() and
 * onPostInject().
 */
package unnamed;

/**
 * Creates the generated component lazily and returns it from generatedComponent().
 */
public class GeneratedFragmentBase2 extends ContainerActivity implements ComponentHolder
{

    public GeneratedFragmentBase2()
    {
        componentLock = new Object();
        componentManager = null;
        injected = false;
        // Registered in the constructor, so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new ActivityDispatcher(this, 13));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory()
    {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        if(componentManager == null) {
            // The null check is repeated under the lock, so two threads racing here create only
            // one manager.
            synchronized(componentLock) {
                if(componentManager == null)
                    componentManager = createComponentManager();
            }
        }
        return componentManager.generatedComponent();
    }

    /** Hooks around the injection of the activity's members; the subclasses fill them in. */
    protected void inject()
    {
    }

    protected void onPostInject()
    {
    }

    protected ComponentFactory4 createComponentManager()
    {
        throw null;
    }

    private final Object componentLock;
    private volatile ComponentFactory4 componentManager;
    public boolean injected;
}
