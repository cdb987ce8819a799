package unnamed;

/**
 * The config of the key-value cache kept in ViewerDasherDisabled.db: gives the database's name.
 */
public enum DasherDisabledCacheConfig implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return "ViewerDasherDisabled.db";
  }
}
