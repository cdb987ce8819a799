/*
 * Makes a new BoundService on every get, from the fixed index and what the four providers
 * currently give. Both constructors store the same five values and differ only in their last
 * parameter's type.
 */
package unnamed;

/**
 * Binds a service of the account from its four parts; the index names the binding.
 */
public final class ServiceBindingFactory implements Factory2 {
  private final Provider2 first;
  private final Provider2 second;
  private final Provider2 third;
  private final Provider2 fourth;
  private final int index;

  public ServiceBindingFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, int index, byte[] unused1) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.index = index;
  }

  public ServiceBindingFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, int index, char[][] unused1) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.index = index;
  }

  @Override
  public Object get() {
    // A null provider gives null for its part instead of failing. The index is boxed first, so
    // index 3 is passed as Integer 3.
    return new BoundService(Integer.valueOf(index), first == null ? null : first.get(), second == null ? null : second.get(), third == null ? null : third.get(), fourth == null ? null : fourth.get());
  }
}
