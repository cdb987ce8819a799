/*
 * Base fragment that attaches a dependency component to itself. On attach it wraps the host
 * context once, checks that the fragment is not re-attached to a different Activity, and injects
 * once. The component manager is created lazily under a lock and backs generatedComponent. The
 * layout inflater is cloned into a context wrapper tied to this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment10 extends BaseAndroidFragment implements ComponentHolder {
  private ContextWrapper contextWrapper;
  private boolean hasGoogleContext;
  private boolean injected = false;
  private final Object componentLock = new Object();
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  private volatile ComponentContextManager componentManager;

  public InjectableFragment10() {}

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper2 = this.contextWrapper;
    boolean z = false;
    // Passes on the first attach (no wrapper yet) or when the wrapper unwraps to this same
    // activity; any other activity fails the check.
    if (contextWrapper2 == null || ContextUnwrapper.unwrap(contextWrapper2) == activity) {
      z = true;
    }
    CircleServiceDescriptors.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContext();
    this.inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is null and hasGoogleContext is false; otherwise the
    // wrapper is built on demand.
    if (super.getContext() == null && !this.hasGoogleContext) {
      return null;
    }
    this.initContext();
    return this.contextWrapper;
  }

  private final void initContext() {
    // Runs once; later calls keep the first wrapper and flag.
    if (this.contextWrapper == null) {
      this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
      this.hasGoogleContext = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  protected final void inject() {
    // Guarded so that both onAttach overloads inject only once per instance.
    if (!this.injected) {
      this.injected = true;
      this.generatedComponent();
      // The cast requires the runtime instance to be a DisableCommentsDialogFragment.
      DisableCommentsDialogFragment injectedFragment = (DisableCommentsDialogFragment) this;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Views inflated here get a context wrapper tied to this fragment's component.
    return onGetLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(onGetLayoutInflater, this));
  }

  protected ComponentContextManager createComponentManager() {
    throw null;
  }
}
