package unnamed;

/**
 * The extension of bundle cards: binds itself.
 */
public enum BundleCardExtension implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
