package unnamed;

/**
 * Builds the account's flag store from its parts.
 */
public final class StoreBuilders {
  private StoreBuilders() {}

  public static FlagStore build(StoreSchema schema, StoreSerializer serializer, ListeningExecutor executor,
      Object environment, Provider2 storeConfig) {
    return new FlagStore(schema, serializer, executor, environment, storeConfig);
  }
}
