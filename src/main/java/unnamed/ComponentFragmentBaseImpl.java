/*
 * Lays the groundwork for giving a fragment a dependency component. Each onAttach overload first
 * wraps the host context once and then builds the component, so later getContext calls and layout
 * inflaters see the wrapper. The component manager is created lazily under componentLock by
 * createComponentManager, which subclasses supply. getDefaultViewModelProviderFactory passes the
 * base factory through ActivityUtil.newPeerSubcomponent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentFragmentBaseImpl extends BaseAndroidFragment implements ComponentHolder {
  private ContextWrapper componentContext;
  /**
   * Volatile together with componentLock lets generatedComponent create the manager at most once,
   * while later calls skip the lock.
   */
  private volatile ComponentContextManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;
  private boolean componentContextChecked;

  public ComponentFragmentBaseImpl() {
    super();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(
        /*fragment=*/ this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Attaching again to the same activity passes this check; a different activity fails it,
    // because componentContext would still wrap the first one.
    Checks.checkArgument(
        componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    ensureComponentContext();
    inject();
  }

  protected final void inject() {
    if (!injected) {
      injected = true;
      // Only builds the component; no members are injected into this fragment.
      generatedComponent();
      MemberModerationFragment fragment = (MemberModerationFragment) this;
    }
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
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, unless an earlier ensureComponentContext recorded the fix
    // as disabled. Otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !componentContextChecked) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  protected ComponentContextManager createComponentManager() {
    throw null;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
      // This is computed only alongside the wrapper, so its value reflects the context seen on the
      // first call.
      componentContextChecked = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }
}
