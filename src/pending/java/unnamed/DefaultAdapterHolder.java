package unnamed;

public final class DefaultAdapterHolder {
  /**
   * Shared factory instance; the argument 1 picks its variant.
   */
  public static final AdapterFactory FACTORY = new AdapterFactory(1);
}
