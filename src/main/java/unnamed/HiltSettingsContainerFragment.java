/*
 * Base for the settings container fragment: it wraps the fragment's context and builds a component
 * manager lazily. Either onAttach overload first ensures the wrapper exists, then injectOnce pulls
 * the component once through generatedComponent, which creates the manager under a lock on first
 * use. getContext hands out the wrapper rather than the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltSettingsContainerFragment extends AndroidFragment implements ComponentHolder {
  private ContextWrapper contextWrapper;
  private boolean hasBaseContext;
  private volatile ComponentContextManager componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;

  public HiltSettingsContainerFragment() {}

  /**
   * Only the first call builds the wrapper and samples hasBaseContext. The onAttach(Activity)
   * check depends on the wrapper staying tied to that first context.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected ComponentContextManager createComponentManager() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists, and the inner check stops two threads from both creating one.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching is allowed only to the same activity that the existing wrapper was built around.
    CircleServiceDescriptors.checkArgument(
        contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  protected final void injectOnce() {
    // The flag keeps repeated attaches from injecting more than once.
    if (!injected) {
      injected = true;
      generatedComponent();
      SettingsContainerFragment fragment = ((SettingsContainerFragment) this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }
}
