package unnamed;

public class InjectableActivity4 extends BaseActivity2 implements ComponentHolder {

    public boolean injected;

    @Override
    public final ViewModelFactory getHiltViewModelFactory() {
        return ProtoHelper.resolveConfig(this, super.getHiltViewModelFactory());
    }
    private volatile ComponentFactory4 componentManager;

    public InjectableActivity4() {
        this.injected = false;
        addContextAvailableListener(new ActivityReadyTask(this, 17));
    }

    protected ComponentFactory4 createComponentManager() {
        throw null;
    }

    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
