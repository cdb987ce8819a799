package unnamed;

/**
 * Handles the previews of collexion entities: binds itself.
 */
public enum CollexionEntityHandler implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
