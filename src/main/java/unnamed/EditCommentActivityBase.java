package unnamed;

/** The injecting base of EditCommentActivity: makes its component on first use and injects it once its context is there. */
public class EditCommentActivityBase extends ContainerActivity implements ComponentHolder {
    private volatile ComponentFactory4 componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;

    public EditCommentActivityBase() {
        addOnContextAvailableListener(new ActivityDispatcher(this, 8));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Subclasses give the component. */
    protected ComponentFactory4 createComponentManager() {
        throw null;
    }
}
