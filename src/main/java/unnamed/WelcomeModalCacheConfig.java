package unnamed;

/**
 * The config of the key-value cache kept in WelcomeModalCache.db: gives the database's name.
 */
public enum WelcomeModalCacheConfig implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return "WelcomeModalCache.db";
  }
}
