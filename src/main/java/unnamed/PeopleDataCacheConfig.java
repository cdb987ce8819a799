package unnamed;

/**
 * The config of the key-value cache kept in PeopleDataCache.db: gives the database's name.
 */
public enum PeopleDataCacheConfig implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return "PeopleDataCache.db";
  }
}
