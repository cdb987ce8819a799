package unnamed;

/**
 * Holds the object that work is handed on to.
 */
public final class ObjectDelegate {
  public final Object delegate;

  public ObjectDelegate(Object delegate) {
    this.delegate = delegate;
  }
}
