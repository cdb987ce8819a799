/*
 * Gives a fragment its own component and a wrapped context through which its views reach that
 * component. On attach, the fragment's context is wrapped once and the component is built. The
 * component comes from a ComponentContextManager that createComponentManager makes at most once.
 * getContext and the layout inflater both hand out the wrapped context, and the view model factory
 * comes from ActivityUtil around the default factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentFragmentBase4 extends BaseAndroidFragment implements ComponentHolder {
  private ContextWrapper componentContext;
  private volatile ComponentContextManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;
  private boolean componentContextChecked;

  public ComponentFragmentBase4() {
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

    // On a repeated attach the wrapper must unwrap to the same activity, since the wrapper is made
    // once and never replaced.
    Checks.checkArgument(
        componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    ensureComponentContext();
    inject();
  }

  protected final void inject() {
    // Either onAttach may call this; the flag lets only the first call build the component.
    if (!injected) {
      injected = true;
      // Only builds the component; no members are injected into this fragment.
      generatedComponent();
      PeeredFragment fragment = (PeeredFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field lets later calls skip the lock.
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
    // Cloning the inflater means views it inflates get the fragment's wrapped context, not the
    // activity's.
    return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, unless the flag read at wrapping said otherwise; in that
    // case the wrapper is returned even when the base context is gone.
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
      // The flag is read once, from the base context at first wrapping.
      componentContextChecked = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }
}
