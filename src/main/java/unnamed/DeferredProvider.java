package unnamed;

/**
 * Stands in for a binding that is handed to others before it is made, where the bindings depend
 * on each other in a cycle; the component sets its delegate once that is made.
 */
public final class DeferredProvider implements Factory2 {
  private Provider2 delegate;

  public static void setDelegate(Provider2 deferred, Provider2 delegate) {
    DeferredProvider provider = (DeferredProvider) deferred;
    if (provider.delegate != null) {
      throw new IllegalStateException("The delegate is set already.");
    }
    provider.delegate = delegate;
  }

  @Override
  public Object get() {
    if (delegate == null) {
      throw new IllegalStateException("Asked before its delegate is set.");
    }
    return delegate.get();
  }
}
