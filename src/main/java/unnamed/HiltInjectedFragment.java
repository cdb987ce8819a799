/*
 * Fragment base that wraps its host context in a component-aware ContextWrapper and creates its
 * component once on attach. Both onAttach overloads run the same context setup and one-time
 * injection, getContext returns the wrapper, and generatedComponent creates the manager lazily
 * under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltInjectedFragment extends AndroidFragment implements ComponentHolder {

  private ContextWrapper baseContext;

  private boolean disableGetContextFix;

  private volatile ComponentContextManager componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public HiltInjectedFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Because baseContext is kept once set, re-attaching to a different activity fails this check.
    boolean isValid =
        baseContext == null || ContextUnwrapper.unwrap(baseContext) == activity;
    Checks.checkArgument(isValid,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  // Hands out the wrapped context once the fragment has one.
  @Override
  public Context getContext() {
    // A detached fragment returns null unless the flag read at setup is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field creates the manager once even with concurrent
    // callers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected ComponentContextManager createComponentManager() {
    throw null;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeContext() {
    // The wrapper and the flag are computed together on first use and never replaced.
    if (baseContext == null) {
      baseContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  // Runs only once per instance.
  protected final void injectIfNecessary() {
    if (!injected) {
      // Set before the component is created, so a failing generatedComponent is not retried on a
      // later attach.
      injected = true;
      generatedComponent();
      CollexionFragment fragment = (CollexionFragment) this;
    }
  }
}
