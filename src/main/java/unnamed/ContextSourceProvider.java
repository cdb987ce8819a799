/*
 * Builds a new ApiHandle on each get call from the Context that the wrapped provider returns; the
 * provider must be a ContextSupplier, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextSourceProvider implements Factory2 {

  private final Provider2 contextSource;

  @Override
  public final ApiHandle get() {
    Context context = ((ContextSupplier) contextSource).get();
    return new ApiHandle(context, (byte[])null);
  }

  public ContextSourceProvider(Provider2 provider2) {
    contextSource = provider2;
  }
}
