package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * The context of a fragment: wraps the host's context (or that of an inflater) and knows the
 * fragment, so that views inflated through it, and the objects that they look up, find the
 * fragment's own registry before the activity's.
 */
public class WrappedContext extends ContextWrapper implements ComponentRegistryOwner, ActivityComponentManager, ComponentManagerContext {
  public final Fragment fragment;
  /** The fragment's view, recorded by its onViewCreated before its listeners are added. */
  public android.view.View view;
  private final LayoutInflater baseInflater;
  private LayoutInflater inflater;

  public WrappedContext(Fragment fragment, Context base) {
    super(base);
    this.fragment = fragment;
    this.baseInflater = null;
  }

  /** Wraps the context of base; the inflater that it gives is base, cloned into this context. */
  public WrappedContext(Fragment fragment, LayoutInflater base) {
    super(base.getContext());
    this.fragment = fragment;
    this.baseInflater = base;
  }

  @Override
  public Object getSystemService(String name) {
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (inflater == null) {
      LayoutInflater base = baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext());
      inflater = base.cloneInContext(this);
    }
    return inflater;
  }

  /**
   * The component that views inflated through this context belong to (the TikTok views stop their
   * host check here): the fragment's, else that of the nearest context under it that holds one.
   */
  @Override
  public Object generatedComponent() {
    if (fragment instanceof ComponentHolder) {
      return ((ComponentHolder) fragment).generatedComponent();
    }
    for (Context c = getBaseContext(); c != null; ) {
      if (c instanceof ComponentHolder) {
        return ((ComponentHolder) c).generatedComponent();
      }
      c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
    }
    throw new IllegalStateException("The context of " + fragment + " holds no component.");
  }

  @Override
  public ComponentRegistry getModules() {
    if (fragment instanceof ComponentHolder) {
      Object component = ((ComponentHolder) fragment).generatedComponent();
      if (component instanceof BaseFragmentComponent) {
        return ((BaseFragmentComponent) component).registry;
      }
    }
    return fragment instanceof BaseFragment ? ((BaseFragment) fragment).binder : null;
  }
}
