/*
 * Base for the settings fragment that wraps its context and lazily creates a component manager.
 * Attaching sets up the wrapper, then injectOnce requests the component, whose manager is created
 * under componentLock on the first request. Until attach, getContext returns null unless
 * hasBaseContext was set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltSettingsFragment extends PreferenceHostActivity implements ComponentHolder {
  private ContextWrapper contextWrapper;
  private boolean hasBaseContext;
  private volatile ComponentContextManager componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;

  public HiltSettingsFragment() {}

  /**
   * The wrapper and hasBaseContext are fixed by the first call and never rebuilt afterwards.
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
    // The first check avoids locking once the manager is set, and the second check inside the lock
    // prevents duplicate creation.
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
    // A second attach must target the activity that the existing wrapper unwraps to; otherwise the
    // argument check fails.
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
    // Later onAttach calls skip injection because the flag is already set.
    if (!injected) {
      injected = true;
      generatedComponent();
      SettingsFragment fragment = ((SettingsFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null, and no wrapper is built around it
    // unless hasBaseContext is set.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }
}
