/*
 * Factory that opens a new FlagStore on each get from five providers; FlagStores.create hands it
 * to Providers2.cached.
 */
package unnamed;

/**
 * Builds the account's flag store from the serializer, executor, schema, migrations and store
 * config that the component binds.
 */
public final class FlagStoreModule implements Factory2 {
  private final Provider2 serializer;
  private final Provider2 executor;
  private final Provider2 schema;
  private final Provider2 migrations;
  private final Provider2 storeConfig;

  private FlagStoreModule(Provider2 serializer, Provider2 executor, Provider2 schema, Provider2 migrations,
      Provider2 storeConfig) {
    this.serializer = serializer;
    this.executor = executor;
    this.schema = schema;
    this.migrations = migrations;
    this.storeConfig = storeConfig;
  }

  public static FlagStoreModule create(Provider2 serializer, Provider2 executor, Provider2 schema, Provider2 migrations,
      Provider2 storeConfig) {
    return new FlagStoreModule(serializer, executor, schema, migrations, storeConfig);
  }

  @Override
  public Object get() {
    // Hands the parts in FlagStore's order, schema first and migrations fourth, unlike the
    // constructor; FlagStore.parts keeps this order, so swapping them changes what readers find at
    // each index.
    return new FlagStore(schema.get(), serializer.get(), executor.get(), migrations.get(), storeConfig.get());
  }
}
