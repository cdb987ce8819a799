package unnamed;

import android.content.Context;

/** The component graph's provider of the application's Context. */
public final class ContextSupplier implements Factory2 {
  private final Provider2 application;

  public ContextSupplier(Provider2 application) {
    this.application = application;
  }

  @Override
  public Context get() {
    return (Context) application.get();
  }
}
