package unnamed;

/**
 * Binds a service of the account made of two parts; the index names the binding. Binding 8 is the
 * cache of the account's card loaders (its executor and clock).
 */
public final class PairBindingFactory implements Factory2 {
  private final Provider2 first;
  private final Provider2 second;
  private final int index;

  public PairBindingFactory(Provider2 first, Provider2 second, int index) {
    this.first = first;
    this.second = second;
    this.index = index;
  }

  public PairBindingFactory(Provider2 first, Provider2 second, int index, Object unused1) {
    this.first = first;
    this.second = second;
    this.index = index;
  }

  @Override
  public Object get() {
    Object firstPart = first == null ? null : first.get();
    Object secondPart = second == null ? null : second.get();
    if (index == 8) {
      return new CardLoaderCache(firstPart, secondPart);
    }
    return new BoundService(Integer.valueOf(index), firstPart, secondPart);
  }
}
