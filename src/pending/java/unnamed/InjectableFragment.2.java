/*
 * Base fragment that lazily creates its injection component and a context wrapper around the host
 * context. Both onAttach overloads create the wrapper and then call injectOnce, whose flag makes
 * any second call from either overload do nothing. generatedComponent builds the component manager
 * at most once through createComponentManager, which subclasses must override because the base
 * version throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment that sets up the component injection.
 */
class InjectableFragment extends AndroidFragment implements ComponentHolder {
  private ContextWrapper contextWrapper;
  private boolean injected;
  /**
   * volatile so that the double-checked lock in generatedComponent publishes a fully built manager
   * to other threads.
   */
  private volatile ComponentContextManager componentManager;
  private final Object componentLock = new Object();
  private boolean injectCalled = false;

  /** Default constructor to be used with fragment transactions. */
  public InjectableFragment() {}

  private void inject() {
    // Creates the wrapper only once and sets the injected flag from ContextChecks at the same
    // time.
    if (contextWrapper == null) {
      contextWrapper = ComponentContextManager.createContextWrapper(hostContext, this);
      injected = ContextChecks.isGetContextFixDisabled(hostContext);
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching with a different Activity fails this check instead of reusing a wrapper bound
    // to the old one.
    Checks.checkArgument(
        contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    inject();
    injectOnce();
  }

  protected final void injectOnce() {
    if (injectCalled) {
      return;
    }
    injectCalled = true;
    generatedComponent();
    // The cast throws ClassCastException for any subclass that is not an InjectedFragment.
    InjectedFragment fragment = (InjectedFragment) this;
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a component context wrapper tied to this fragment instead of the plain
    // inflater context.
    return layoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(layoutInflater, this));
  }

  protected ComponentContextManager createComponentManager() {
    throw null;
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless the injected flag was set; otherwise it
    // returns the wrapper, creating it on demand.
    if (hostContext == null && !injected) {
      return null;
    }
    inject();
    return contextWrapper;
  }
}
