package unnamed;

/** The injecting base of its activity: makes the activity's component on first use and injects the activity once its context is there. */
public class EditPostActivityBase extends ContainerActivity implements ComponentHolder {
  public boolean injected = false;
  private final Object componentLock = new Object();
  private volatile ComponentFactory4 componentManager;

  public EditPostActivityBase() {
    addOnContextAvailableListener(() -> {
      inject();
      onInjectionComplete();
      onPeerReady();
    });
  }

  /** Makes the component, once; the activity's objects come from it. */
  protected final void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  /** Told once the activity is injected, first. */
  protected void onInjectionComplete() {}

  /** Told once the activity is injected, after onInjectionComplete. */
  protected void onPeerReady() {}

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

  /** The activity's own component manager; each activity gives its own. */
  protected ComponentFactory4 createComponentManager() {
    throw new UnsupportedOperationException(getClass().getName() + " gives no component manager");
  }
}
