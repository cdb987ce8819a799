package unnamed;

/**
 * Handles the previews of square entities: binds itself.
 */
public enum SquareEntityHandler implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
