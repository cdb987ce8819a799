package unnamed;

import android.app.Activity;

/**
 * Makes and keeps the component of one activity, the first time it is asked for: the graph of
 * the objects that the activity's screen shares, under the application's.
 */
public class ComponentFactory4 implements ComponentHolder {
  protected final Activity activity;
  private volatile Object component;

  public ComponentFactory4(Activity activity) {
    this.activity = activity;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (this) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  /**
   * Makes the component, the activity's AccountHomeComponent, from the application's component
   * (its AppComponent) with an account scope of the activity's own; the activity must be attached
   * to its application by now.
   */
  protected Object createComponent() {
    if (activity.getApplication() == null) {
      throw new IllegalStateException("The component of " + activity.getClass().getSimpleName()
          + " is asked for before the activity is attached to its application.");
    }
    AppComponent app = (AppComponent) ((ComponentHolder) activity.getApplication()).generatedComponent();
    return new AccountHomeComponent(app, new AccountScopeComponent(app), activity);
  }
}
