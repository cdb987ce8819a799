package unnamed;

/**
 * Binds an optional that holds nothing: the binding that no module sets.
 */
public enum EmptyProvider implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return Optional2.absent();
  }
}
