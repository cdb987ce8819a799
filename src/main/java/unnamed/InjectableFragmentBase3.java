package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Base fragment that lazily creates its component and wraps its context. */
class InjectableFragmentBase3 extends AndroidFragment implements ComponentHolder {

  private boolean injected = false;
  private final Object lock = new Object();
  private volatile ComponentContextManager componentManager;
  private ContextWrapper contextWrapper;
  private boolean wrappedContextUsable;

  public InjectableFragmentBase3() {}

  /**
   * The wrapper is created only once. Its usability flag is recorded at the same time from the
   * base context.
   */
  private final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
      wrappedContextUsable = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be re-attached to a different Context.
    ContextWrapper wrapper = this.contextWrapper;
    // The fragment must not be retained across attaches: a second attach has to come from the same
    // activity.
    Checks.checkArgument(
        wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  /** Returns the component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // exists.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Creates the ComponentContextManager that holds the FragmentComponent. */
  protected ComponentContextManager createComponentManager() {
    // Subclasses must override this; the base version always throws.
    throw null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless the wrapped context was usable when it was created.
    if (super.getContext() == null && !wrappedContextUsable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /** Injects this fragment only once even if onAttach is called twice. */
  protected final void injectOnce() {
    // The flag stops a second attach from requesting the component again.
    if (!injected) {
      injected = true;
      generatedComponent();
      RecommendedSquaresFragment fragment = (RecommendedSquaresFragment) this;
    }
  }
}
