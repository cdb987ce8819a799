/*
 * Supplies the dependency-injection plumbing for a fragment. It lazily builds a component manager
 * through the subclass's createComponentManager. It wraps the framework context in a component
 * context wrapper, so getContext and inflated views resolve through the component. It triggers the
 * component once, on the first attach. BanMultipleSquarePostsDialogFragment overrides
 * createComponentManager and adds its peer setup on top of these attach steps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Fragment base class that creates its component manager lazily and injects itself once.
 */
class ComponentManagerFragment extends BaseAndroidFragment implements ComponentHolder {
  /**
   * Wrapper around the framework context, created on first need and then reused; getContext
   * returns it.
   */
  private ContextWrapper componentContext;

  /**
   * Recorded when the wrapper is created; when true, getContext keeps returning the wrapper even
   * after the framework context becomes null.
   */
  private boolean hasCustomContext;

  /** A lock for the component manager creation. */
  private final Object componentLock;

  /** The component manager that provides the fragment's component. */
  private volatile ComponentContextManager componentManager;

  /** Whether injection has already run. */
  private boolean injectionDone;

  public ComponentManagerFragment() {
    componentLock = new Object();
    injectionDone = false;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  private final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext =
          ComponentContextManager.createContextWrapper(super.getContext(), this);
      hasCustomContext = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment may be attached again only to the activity its wrapper was first built around;
    // a different activity fails this check.
    Checks.check(
        componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    injectIfNeeded();
  }

  protected final void injectIfNeeded() {
    // Both onAttach overloads call this, so the flag keeps the component from being triggered a
    // second time.
    if (!injectionDone) {
      injectionDone = true;
      generatedComponent();
      // Fails if this is not the concrete dialog fragment the component injects.
      BanMultipleSquarePostsDialogFragment fragment = (BanMultipleSquarePostsDialogFragment) this;
    }
  }

  protected ComponentContextManager createComponentManager() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // exists, and the second check inside the lock stops two threads from each creating one.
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
    ensureComponentManager();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that resolves through this fragment's component.
    return superLayoutInflater.cloneInContext(
        ComponentContextManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasCustomContext) {
      // No custom context is needed because the framework isn't providing one.
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }
}
