package unnamed;

/**
 * Base class for activities whose components are created using generated component factories.
 */
public class GeneratedComponentActivity extends ContainerActivity implements ComponentHolder {
    /**
     * volatile so the double-checked lazy creation publishes a fully built manager to other
     * threads.
     */
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(this, 11));
    }

    /**
     * Returns the default view model factory.
     *
     * @return The default view model factory
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component, creating its manager on first use.
     *
     * @return The generated component
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Checked again under the lock so two threads racing past the first check create only
            // one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Creates the component manager. Should be overridden by subclasses.
     */
    protected ComponentFactory4 createComponentManager() {
        // Subclasses must override; calling this base version throws a NullPointerException.
        throw null;
    }
}
