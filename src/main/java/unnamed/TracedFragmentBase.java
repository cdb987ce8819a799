package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * The base of a fragment whose objects its component makes: once attached, its context is the
 * fragment's own (wrapping the host's), its views are inflated in that context, and its component
 * is made from the manager that the subclass gives.
 */
public class TracedFragmentBase extends AndroidFragment implements ComponentHolder {
  private final Object componentLock = new Object();
  private volatile ComponentContextManager componentManager;
  private ContextWrapper componentContext;
  private boolean injected;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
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

  /** The manager of this fragment's component; subclasses give their own. */
  protected ComponentContextManager createComponentManager() {
    return new ComponentContextManager(this);
  }

  /** Makes the component once, on the first attach. */
  protected final void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }
}
