package unnamed;

/**
 * Supplies PrimesClientConfig, using the caller's optional provider when present, else the disabled
 * default.
 */
public final class ClientConfigFactory implements Factory2 {
  private final Provider2 provider;

  @Override
  public final PrimesClientConfig get() {
    PrimesClientConfig instance = (PrimesClientConfig) ((Provider2) ((OptionalProvider)
      provider).getOptional().or(ComponentProvider2.clientConfig)).get();
    // Null from the chosen provider fails here instead of reaching dependents.
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }

  public ClientConfigFactory(Provider2 provider) {
    this.provider = provider;
  }
}
