package unnamed;

@SuppressWarnings("deprecation")
public class InjectedActivity extends BaseActivity2 implements ComponentHolder {
  private final Object componentLock = new Object();
  private volatile ComponentFactory4 componentManager;
  public boolean injectionEnabled = false;

  public InjectedActivity() {
    addContextListener(new ActivityDispatcher(this, 19));
  }

  @Override
  public final ViewModelFactory createContextWrapper() {
    return ProtoHelper.resolveConfig(this, super.createContextWrapper());
  }

  @Override
  public final Object getComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected ComponentFactory4 createComponentManager() {
    throw null;
  }
}
