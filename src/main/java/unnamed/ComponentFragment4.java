/*
 * Lazily makes this fragment's ComponentContextManager and hands out contexts that wrap the
 * fragment's own. Either onAttach overload builds the cached context wrapper once and then calls
 * injectOnce, which forces generatedComponent. That call creates the manager under componentLock
 * through createComponentManager, which a subclass has to supply. getContext returns the cached
 * wrapper, and onGetLayoutInflater clones each inflater into a new wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentFragment4 extends BaseAndroidFragment implements ComponentHolder {
  private volatile ComponentContextManager componentManager;

  /** Lock guarding the lazy creation of {@link #componentManager}. */
  private final Object componentLock = new Object();
  private boolean injectionDone = false;

  /** Wrapped context of this fragment, created once and then reused. */
  private ContextWrapper componentContext;
  private boolean contextReady;

  /** Default constructor. */
  public ComponentFragment4() {
    super();
  }

  /**
   * Builds the wrapper only on the first call; the flag read beside it decides whether getContext
   * still answers once super has no context.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      // Invoked from onAttach and getContext.
      componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
      contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must unwrap to the same activity as the wrapper made earlier.
    Checks.check(componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  protected final void injectOnce() {
    // Both onAttach overloads call this, so the flag limits the work to the first attach.
    if (!injectionDone) {
      injectionDone = true;
      generatedComponent();
      PlusInfoDialogFragment fragment = (PlusInfoDialogFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Double-checked locking: the volatile field lets other threads see the manager once it
          // is set.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    Context localComponentContext = ComponentContextManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(localComponentContext);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * A subclass must override this; the base throws NullPointerException.
   */
  protected ComponentContextManager createComponentManager() {
    throw null;
  }
}
