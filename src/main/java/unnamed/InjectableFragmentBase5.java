/*
 * Base fragment that lazily creates a component manager, once and under a lock, and serves a
 * context wrapper built from it. Both onAttach overloads build the wrapper and resolve the
 * component. The Activity overload first rejects a wrapper tied to a different activity. The
 * subclass supplies createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Base class that sets up the component and context wrapping for {@link TagPromotionStateFragment}. */
class InjectableFragmentBase5 extends AndroidFragment implements ComponentHolder {
  private ContextWrapper contextWrapper;
  private boolean contextAvailable;
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager set
   * by another thread.
   */
  private volatile ComponentContextManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public InjectableFragmentBase5() {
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

  protected ComponentContextManager createComponentManager() {
    throw null;
  }

  /**
   * Builds the wrapper only once, from the raw parent context, and reads the ContextChecks flag at
   * the same moment.
   */
  private final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
      contextAvailable = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Disallow retaining child fragment with different activities.
    ContextWrapper wrapper = contextWrapper;
    CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  /**
   * Both onAttach overloads call this, and the flag limits the work to one run per instance.
   */
  protected final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Resolves the component once; the fragment has nothing injected directly.
      generatedComponent();
      TagPromotionStateFragment fragment = (TagPromotionStateFragment) this;
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while detached and the ContextChecks flag is false. Otherwise the wrapper
    // is built if needed and returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }
}
