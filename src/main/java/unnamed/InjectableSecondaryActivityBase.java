/*
 * Activity base that registers an ActivityReadyTask when constructed and passes its default
 * view-model factory through ProtoHelper.resolveConfig. It builds one component manager lazily,
 * the first time generatedComponent is called.
 */
package unnamed;

public class InjectableSecondaryActivityBase
    extends ContainerActivity implements ComponentHolder {

  private volatile ComponentFactory4 componentFactory;
  private final Object lock = new Object();
  public boolean injectionDone = false;

  public InjectableSecondaryActivityBase() {
    addOnContextAvailableListener(new ActivityReadyTask(this, 16));
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return (ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory()));
  }

  /** Returns the component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // The volatile read skips locking once the manager is set. The second check inside the lock
    // stops two threads from both creating one.
    if (componentFactory == null) {
      synchronized (lock) {
        if (componentFactory == null) {
          componentFactory = createComponentManager();
        }
      }
    }
    return componentFactory.generatedComponent();
  }

  /** Creates the ComponentFactory4 that holds the ActivityComponent. */
  protected ComponentFactory4 createComponentManager() {
    throw null;
  }
}
