package unnamed;

import android.app.Application;

/**
 * Makes the application's component the first time it is asked for, and keeps it.
 */
public final class ComponentManagerHolder implements ComponentHolder {
  private final ObjectDelegate application;
  private volatile Object component;

  /** @param application holds the application that the component is made for */
  public ComponentManagerHolder(ObjectDelegate application) {
    this.application = application;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (this) {
        if (component == null) {
          component = new AppComponent((Application) application.delegate);
        }
      }
    }
    return component;
  }
}
