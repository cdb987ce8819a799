/*
 * Factory that builds a new intent factory on each get, reading the context from the provider at
 * that moment and passing a fixed 6 along with it.
 */
package unnamed;

import android.content.Context;

/* Creates a {@link CollexionUriIntentFactory} with the provided context. */
public final class CollexionUriIntentFactoryFactory implements Factory2 {
  private final Provider2 contextProvider;

  @Override
  public final CollexionUriIntentFactory get() {
    // The provider must be a ContextSupplier, or this cast throws ClassCastException.
    Context context = ((ContextSupplier) contextProvider).get();
    return new CollexionUriIntentFactory(context, 6);
  }

  public CollexionUriIntentFactoryFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }
}
