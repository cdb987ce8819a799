package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Finds, once, the component of a view: its own over that of the fragment whose context inflated
 * it, else that of the nearest context around it that holds one (the activity).
 */
public final class ViewComponentManager implements ComponentHolder {
  private final View view;
  private volatile Object component;

  public ViewComponentManager(View view) {
    this.view = view;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (this) {
        if (component == null) {
          component = findComponent(view.getContext());
        }
      }
    }
    return component;
  }

  /**
   * A view of a TikTok fragment gets a component of its own (ViewPeerModule): over the fragment's
   * component, the one above it, its account's and the application's. Its peers and injectors are
   * the ones the view casts it to. Other fragments' views get the fragment's component.
   */
  private Object viewComponent(Object fragmentComponent) {
    if (!(fragmentComponent instanceof FragmentComponent)) {
      return fragmentComponent;
    }
    FragmentComponent fragment = (FragmentComponent) fragmentComponent;
    ApplicationComponent account = (ApplicationComponent) ActivityUtil.getAccountEntryPoint(
        view.getContext(), ApplicationComponent.class, fragment.getProfileData());
    return new ViewPeerModule(fragment.appComponent, account, fragment.activityComponent, fragment, view);
  }

  private Object findComponent(Context context) {
    for (Context c = context; c != null; ) {
      if (c instanceof WrappedContext && ((WrappedContext) c).fragment instanceof ComponentHolder) {
        return viewComponent(((ComponentHolder) ((WrappedContext) c).fragment).generatedComponent());
      }
      if (c instanceof ComponentHolder) {
        return ((ComponentHolder) c).generatedComponent();
      }
      c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
    }
    throw new IllegalStateException(
        view.getClass().getSimpleName() + " is in no context that holds a component.");
  }
}
