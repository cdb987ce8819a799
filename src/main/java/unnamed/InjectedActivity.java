/*
 * Activity base that lazily creates a component manager, which subclasses supply through
 * createComponentManager, and returns the component that manager generates.
 */
package unnamed;

@SuppressWarnings("deprecation")
public class InjectedActivity extends ContainerActivity implements ComponentHolder {
  private final Object componentLock = new Object();
  private volatile ComponentFactory4 componentManager;
  public boolean injectionEnabled = false;

  public InjectedActivity() {
    addOnContextAvailableListener(new ActivityDispatcher(this, 19));
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the second null check under componentLock keeps two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Hooks around the injection of the activity's members; the subclasses fill them in. */
  protected void inject() {
  }

  protected void onPostInject() {
  }

  protected ComponentFactory4 createComponentManager() {
    throw null;
  }
}
