/*
 * Makes a new CardRegistry on each get from five providers, passing their values in field order,
 * so the registry's dependencies list holds bindings, first, second, extensions, third.
 */
package unnamed;

/**
 * Makes the account's card registry from the card bindings and extensions.
 */
public final class CardRegistryFactory implements Factory2 {
  private final Provider2 bindings;
  private final Provider2 first;
  private final Provider2 second;
  private final Provider2 extensions;
  private final Provider2 third;

  public CardRegistryFactory(Provider2 bindings, Provider2 first, Provider2 second, Provider2 extensions, Provider2 third) {
    this.bindings = bindings;
    this.first = first;
    this.second = second;
    this.extensions = extensions;
    this.third = third;
  }

  @Override
  public Object get() {
    // A null provider puts null in its slot rather than failing.
    return new CardRegistry(bindings == null ? null : bindings.get(), first == null ? null : first.get(), second == null ? null : second.get(), extensions == null ? null : extensions.get(), third == null ? null : third.get());
  }
}
