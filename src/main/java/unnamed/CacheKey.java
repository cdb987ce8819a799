package unnamed;

/**
 * A key of the account file store: the tag that picks the store's folder (AccountStorage's tags 1
 * and 2). Keys with equal tags are equal.
 */
public final class CacheKey {
  public final int tag;

  private CacheKey(int tag) {
    this.tag = tag;
  }

  public static CacheKey of(int tag) {
    return new CacheKey(tag);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CacheKey && ((CacheKey) other).tag == tag;
  }

  @Override
  public int hashCode() {
    return tag;
  }

  @Override
  public String toString() {
    return "CacheKey{" + tag + "}";
  }
}
