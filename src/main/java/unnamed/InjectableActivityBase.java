package unnamed;

/** Base activity that lazily creates its component. */
public class InjectableActivityBase extends ContainerActivity implements ComponentHolder {

  private volatile ComponentFactory4 componentFactory;
  private final Object lock = new Object();
  public boolean injectionDone = false;

  public InjectableActivityBase() {
    // Registers the setup task that runs when the context becomes available.
    addOnContextAvailableListener(new ActivityReadyTask(this, 15));
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so the manager is created once even across
    // threads.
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
    // Subclasses must override this; the base version always throws.
    throw null;
  }
}
