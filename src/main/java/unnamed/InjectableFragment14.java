/*
 * Both onAttach overloads first build the wrapper context and then call injectOnce, which forces
 * the component into existence a single time per instance. The component manager is created under
 * a lock through createComponentManager, which a subclass has to override because the version here
 * throws. getContext hands out the wrapper and builds it on demand. onGetLayoutInflater clones the
 * inflater from the base class around a wrapper built from that inflater.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/*
 * Base of {@link PeerFragment3}: lazily creates the generated component and wraps the
 * fragment's context and layout inflater with it.
 */

class InjectableFragment14 extends BaseAndroidFragment implements ComponentHolder {

  private ContextWrapper componentContext;
  /**
   * Holds the result of the context check taken when the wrapper is built; getContext reads it to
   * decide whether to return null once the base context is gone.
   */
  private boolean hasComponentContext;

  public InjectableFragment14() {}

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Runs only while no wrapper exists, so the first context seen fixes the wrapper for the
      // life of the fragment.
      componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
      hasComponentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here, because the wrapper built earlier still
    // unwraps to the first one.
    Checks.checkArgument(
        componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  protected final void injectOnce() {
    // The flag stops repeated attach calls from injecting again.
    if (!injected) {
      injected = true;
      generatedComponent();
      // Only checks that this fragment is a PeerFragment3.
      PeerFragment3 fragment = (PeerFragment3) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field lets later callers skip the lock, and the second
    // check under the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  private final Object componentLock = new Object();
  private volatile ComponentContextManager componentManager;
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When the base context is null and the check flag is false, null is returned instead of the
    // wrapper.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  protected ComponentContextManager createComponentManager() {
    // Throws a NullPointerException; generatedComponent works only once a subclass supplies a real
    // manager.
    throw null;
  }
}
