package unnamed;

/**
 * The binding of the account's card registry: hands on what the registry factory makes.
 */
public final class CardRegistryProvider implements Factory2 {
  private final Provider2 factory;

  public CardRegistryProvider(Provider2 factory) {
    this.factory = factory;
  }

  @Override
  public Object get() {
    return factory.get();
  }
}
