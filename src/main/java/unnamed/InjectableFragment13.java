/*
 * Fragment base that injects itself once, on its first attach, through a lazily built component
 * manager, and hands out a wrapped host context. Both onAttach overloads build the context wrapper
 * if it is absent and then call injectOnce, which requests generatedComponent; that creates the
 * manager once, under a lock, via createComponentManager. getContext returns the wrapper and
 * onGetLayoutInflater clones the inflater around a wrapper, so views inflated here see it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment13 extends AndroidFragment implements ComponentHolder {
  private ContextWrapper contextWrapper;
  /**
   * Read from ContextChecks when the wrapper is built; while false, getContext returns null
   * whenever the fragment has no host context.
   */
  private boolean disableGetContext;

  /**
   * Set before the component is requested, so any later attach skips injection.
   */
  private boolean injected = false;

  /** Cached value of this fragment's component manager. */
  private volatile ComponentContextManager componentManager;

  /** Lock that avoids creating separate component managers in multithreaded scenarios. */
  private final Object componentLock = new Object();

  public InjectableFragment13() {}

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
      disableGetContext = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must come from the activity that the existing wrapper unwraps to; a
    // different activity fails the check.
    CircleServiceDescriptors.checkArgument(
        wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  /** Injects the fragment if required. This method is idempotent. */
    protected final void injectOnce() {
    if (!injected) {
      injected = true;
      generatedComponent();
        final CollexionSubscriptionFragment fragment = (CollexionSubscriptionFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Supplied by subclasses; this base version has no component manager. */
  protected ComponentContextManager createComponentManager() {
    throw null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
