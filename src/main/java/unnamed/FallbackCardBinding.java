package unnamed;

/**
 * The binding of cards whose type is unknown: binds itself.
 */
public enum FallbackCardBinding implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
