/*
 * Gives SimpleDialogFragment its component and wrapped contexts, with its fields declared at the
 * end of the class. Attaching, through either overload, caches one context wrapper and then calls
 * injectIfNeeded. That call forces generatedComponent, which creates the ComponentContextManager
 * once under componentLock and asks it for the component. getContext returns the cached wrapper,
 * while onGetLayoutInflater wraps each inflater anew.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base class that creates and holds the generated component of {@link SimpleDialogFragment} and
 * wraps its context and layout inflater.
 */
class ComponentFragment5 extends BaseAndroidFragment implements ComponentHolder {

  public ComponentFragment5() {
    super();
  }

  /**
   * Makes the wrapper from super's context only while none is cached; contextChecked is recorded
   * alongside, and it lets getContext keep returning the wrapper after super's context is gone.
   */
  private void ensureContext() {
    if (this.componentContext == null) {
      this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
      this.contextChecked = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;
    // Fails with the message if a later attach brings a different activity than the one the cached
    // wrapper unwraps to.
    Checks.checkArgument(componentContext == null
            || ContextUnwrapper.unwrap(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    ensureContext();
    injectIfNeeded();
  }

  protected final void injectIfNeeded() {
    // The injected flag limits this to the first of the onAttach calls.
    if (!injected) {
      injected = true;
      generatedComponent();
      SimpleDialogFragment fragment = (SimpleDialogFragment) this;
    }
  }
  
  @Override
  public final Object generatedComponent() {
      if (this.componentManager == null) {
          synchronized (this.componentLock) {
              if (this.componentManager == null) {
                  this.componentManager = createComponentManager();
              }
          }
      }
      return this.componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Each inflater gets its own wrapper, unlike getContext, which reuses the cached one.
    return inflater.cloneInContext(
        ComponentContextManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no super context, null is returned when no wrapper was made yet or the recorded flag is
    // false, rather than wrapping a null base.
    if (super.getContext() == null && !this.contextChecked) {
      return null;
    }

    ensureContext();
    return this.componentContext;
  }

  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  private volatile ComponentContextManager componentManager;
  private boolean injected = false;
  private boolean contextChecked;

  /**
   * Overridden by subclasses to provide the {@link ComponentContextManager}.
   */
  protected ComponentContextManager createComponentManager() {
      // A subclass must override this; the base throws NullPointerException.
      throw null;
  }
}
