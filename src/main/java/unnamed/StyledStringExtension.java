package unnamed;

/**
 * The extension of styled string cards: binds itself.
 */
public enum StyledStringExtension implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
