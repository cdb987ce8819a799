package unnamed;

/**
 * The account scope's default config: binds itself.
 */
public enum DefaultScopeConfig implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
