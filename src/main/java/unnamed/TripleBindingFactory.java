/*
 * Makes a new BoundService on each get call, from the index boxed as an Integer and the current
 * value of each of the three providers. The two extra constructors ignore their last parameter and
 * forward to the four-argument one.
 */
package unnamed;

/**
 * Binds a service of the account made of three parts; the index names the binding.
 */
public final class TripleBindingFactory implements Factory2 {
  private final Provider2 first;
  private final Provider2 second;
  private final Provider2 third;
  private final int index;

  public TripleBindingFactory(Provider2 first, Provider2 second, Provider2 third, int index) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.index = index;
  }

  public TripleBindingFactory(Provider2 first, Provider2 second, Provider2 third, int index, char[] unused) {
    this(first, second, third, index);
  }

  public TripleBindingFactory(Provider2 first, Provider2 second, Provider2 third, int index, char[][][] unused) {
    this(first, second, third, index);
  }

  @Override
  public Object get() {
    // A null provider gives a null argument rather than failing, so any of the three may be
    // absent.
    return new BoundService(Integer.valueOf(index), first == null ? null : first.get(), second == null ? null : second.get(),
        third == null ? null : third.get());
  }
}
