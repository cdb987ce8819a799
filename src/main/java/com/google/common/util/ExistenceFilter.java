package com.google.common.util;

/**
 * A specialized filter that models set existence with low false positive rates:
 * <ul>
 *   <li>{@link BloomFilter} -
 *       <a href="http://en.wikipedia.org/wiki/Bloom_filter">
 *       http://en.wikipedia.org/wiki/Bloom_filter
 *       </a>
 *   </li>
 * </ul>
 * <p>
 * A filter is rebuilt from an existing bitmap by calling {@code createFilter()} and can
 * then be used before costly validation operations, e.g. dereferencing of key to value
 * mapping.
 * <p>
 * See {@link BloomFilter} for implementation details and analysis of false positive rate.
 * 
 * @see <a href="http://en.wikipedia.org/wiki/Bloom_filter">http://en.wikipedia.org/wiki/Bloom_filter</a>
 * 
 */
public final class ExistenceFilter extends BloomFilter {

  private ExistenceFilter(int bitmapSize, int numOfHashFunctions,
      int numOfExpectedInsertions, int[] unusedSeeds, int[] bitmap) {
    super(bitmapSize, numOfHashFunctions, numOfExpectedInsertions, unusedSeeds, bitmap);
  }

  /**
   * Inserts the key into the bitmap of this filter, setting one bit per hash
   * function.
   *
   * @param key the key employed to generate hash values.
   */
  public void insert(long key) {
    for (int i = 0; i < getNumHashes(); i++) {
      // Each round rotates a further 8 bits, so up to 7 rounds give distinct positions; an 8th
      // rotation would add nothing new beyond the limit checked in createFilter.
      key = Long.rotateRight(key, 8);
      // The key is taken as unsigned so negative keys still map into 0 to bitmapSize-1.
      setBit(UnsignedLong.mod(key, getBitmapSize()));
    }
  }

  /**
   * Returns whether the key is in the bitmap of this filter. Will produce a
   * definitive "no" if the key is not in the bitmap.
   *
   * @param key the key to follow employed to generate hash values. It must
   *      be the same value that was inserted previously with
   *      {@link #insert(long)}.
   * @return {@code false} if {@code key} is definite not in bitmap, {@code true} otherwise
   */
  public boolean exists(long key) {
    for (int i = 0; i < getNumHashes(); i++) {
      key = Long.rotateRight(key, 8);
      // Must repeat insert's rotations exactly, or set bits would be missed and a present key
      // reported absent.
      if (!getBit(UnsignedLong.mod(key, getBitmapSize()))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Creates a filter using the {@code bitmap} and {@code numOfHashFunctions} hash
   * functions. {@code numOfHashFunctions} must be greater than 0 and less than 8.
   *
   * @param numOfExpectedInsertions Original set size: the number of items previously
   *     inserted With {@link #insert(long)}.
   * @param bitmapSize The size of {@code bitmap} in bits; must be
   *     {@code 32 * bitmap.length}.
   * @param numOfHashFunctions The number of hash functions used to construct {@code bitmap}
   * @param bitmap The bitmap of the bloom filter.
   */
  public static ExistenceFilter createFilter(int numOfExpectedInsertions,
      int bitmapSize, int numOfHashFunctions, int[] bitmap) {
    if (numOfExpectedInsertions == 0) {
      throw new IllegalArgumentException("numInsertions cannot be 0");
    }
    if (bitmapSize <= 0) {
      throw new IllegalArgumentException("Expected positive value for bitmapSize.");
    }
    // Cast to double so a ratio like 3/2 is not truncated; e.g. 64 bits for 40 insertions gives
    // 1.6 and is rejected.
    if ((double) bitmapSize / numOfExpectedInsertions < 2) {
      throw new IllegalArgumentException("ratio of bitmap size to num insertions must exceed 2");
    }
    if (numOfHashFunctions <= 0 || numOfHashFunctions > 7) {
      throw new IllegalArgumentException("Number of hash functions must be " +
          "positive and less than 8.");
    }
    // Each int holds 32 bits; e.g. a 4-element array must be declared as 128 bits.
    if (bitmapSize != bitmap.length * 32) {
      throw new IllegalArgumentException("bitmapSize must be 32 * bitmap.length!");
    }
    // Seeds are not read by insert or exists, which hash by rotation, so a one-element placeholder
    // is passed.
    return new ExistenceFilter(bitmapSize,
        numOfHashFunctions,
        numOfExpectedInsertions,
        new int[1], // not used
        bitmap);
  }
}
