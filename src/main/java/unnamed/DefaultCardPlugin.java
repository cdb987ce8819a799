package unnamed;

/**
 * The card plugin that every account has: binds itself.
 */
public enum DefaultCardPlugin implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
