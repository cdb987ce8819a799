package unnamed;

/**
 * Sizes of hash collections.
 */
public final class CollectionSizes {
  private CollectionSizes() {}

  /** The capacity at which a hash map holds the given number of entries without growing. */
  public static int mapCapacity(int expectedSize) {
    return expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75);
  }
}
