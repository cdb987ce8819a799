package unnamed;

public final class DefaultAdapterHolder {
  /**
   * Shared factory instance; the argument 1 picks its variant.
   */
  public static final NumberedAdapterKey FACTORY = new NumberedAdapterKey(1);

  /** Provides the shared adapter key. */
  public static final Provider2 INSTANCE = () -> FACTORY;
}
