/*
 * Fragment base that wraps its host context, builds its component on first use and injects once
 * per instance. Attaching through either onAttach overload runs initializeContext and then
 * injectIfNeeded, which reaches generatedComponent, where the component manager is created under a
 * lock. Later calls to getContext and onGetLayoutInflater return or use the stored wrapper, and
 * the view-model factory is passed through ActivityUtil.newPeerSubcomponent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentBaseB extends BaseAndroidFragment implements ComponentHolder {

  public HiltFragmentBaseB() {}

  /**
   * Built once from super.getContext() and kept afterwards, so getContext can still return it once
   * the host context is gone.
   */
  private ContextWrapper componentContext;
  private boolean needsParentContext;

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    ViewModelFactory factory = super.getDefaultViewModelProviderFactory();
    return ActivityUtil.newPeerSubcomponent(this, factory);
  }

  /**
   * Builds the wrapper only once; needsParentContext is captured at the same moment so getContext() can
   * answer consistently after detach.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext =
          ComponentContextManager.createContextWrapper(super.getContext(), this);
      needsParentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must run before initializeContext: while the wrapper is null any activity is accepted, and
    // afterwards only the activity it wraps.
    Preconditions.checkState(
        componentContext == null
            || ContextUnwrapper.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  protected final void injectIfNeeded() {
    if (!injected) {
      // Flipped first, so when both onAttach overloads run the second call skips injection, and a
      // throwing generatedComponent is not retried.
      injected = true;
      generatedComponent();
      // Fails fast when this base is attached to another fragment type.
      ShareDialogFragment fragment = (ShareDialogFragment) this;
    }
  }

  private volatile ComponentContextManager componentManager;

  private final Object componentLock = new Object();

  protected ComponentContextManager createComponentManager() {
    throw null;
  }

  // Creates the component manager lazily, at most once.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second null check inside the lock, so two threads racing past the first check create
        // only one manager; componentManager is volatile for the unlocked read.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so inflated views get the component
    // context instead of the plain one.
    return base.cloneInContext(ComponentContextManager.createContextWrapper(base, this));
  }

  @Override
  public Context getContext() {
    // Returns null when unattached unless needsParentContext was recorded true; that flag is only
    // set by initializeContext, so the call below then just returns the existing wrapper.
    if (super.getContext() == null && !needsParentContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

}
