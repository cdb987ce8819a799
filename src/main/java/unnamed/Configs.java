package unnamed;

/**
 * Resolves the channel of an account's service stubs from its store config, a spec and the flag
 * store.
 */
public final class Configs {
  private Configs() {}

  /**
   * The channel that the stubs of the service that spec names call over: to the server that the
   * {@value ClientFactory#BASE_URL_PROPERTY} setting names (see ClientFactory), the one server of
   * this build.
   */
  public static Channel resolve(Provider2 storeConfig, ConfigSpec spec, FlagStore flagStore, MissingValue missing) {
    return new Channel();
  }

  /** The stores that the registry holds, as the environment of a new store describes it. */
  public static Object describeState(StoreRegistry registry) {
    return registry.cache;
  }
}
