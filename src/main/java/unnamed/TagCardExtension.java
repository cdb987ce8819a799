package unnamed;

/**
 * The extension of tag-with-action cards: binds itself.
 */
public enum TagCardExtension implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
