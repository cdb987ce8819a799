/*
 * Builds a new KeyValueCache on each get, from the cache index and the current value of each of
 * six providers. The two constructors store the same fields and differ only in the type of their
 * last array parameter, which neither reads.
 */
package unnamed;

/**
 * Makes one of the account's key-value caches; the index names the cache.
 */
public final class KeyValueCacheFactory implements Factory2 {
  private final Provider2 first;
  private final Provider2 second;
  private final Provider2 third;
  private final Provider2 fourth;
  private final Provider2 fifth;
  private final Provider2 sixth;
  private final int index;

  public KeyValueCacheFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, Provider2 fifth, Provider2 sixth, int index, boolean[] unused1) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.index = index;
  }

  public KeyValueCacheFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, Provider2 fifth, Provider2 sixth, int index, float[] unused1) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.index = index;
  }

  @Override
  public Object get() {
    // The boxed index goes first and the six provider values follow in order, so the cache's
    // dependencies list always has seven entries. A null provider contributes null instead of
    // failing.
    return new KeyValueCache(Integer.valueOf(index), first == null ? null : first.get(), second == null ? null : second.get(), third == null ? null : third.get(), fourth == null ? null : fourth.get(), fifth == null ? null : fifth.get(), sixth == null ? null : sixth.get());
  }
}
