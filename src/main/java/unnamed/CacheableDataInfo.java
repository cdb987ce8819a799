/*
 * Holds one piece of cacheable bytes tied to a parent card id, with value equality. CardCollector
 * keeps these in its cacheableDataInfos list through addCacheableDataInfo.
 */
package unnamed;

import java.util.Arrays;

/** Cacheable data bytes associated with a parent card. */
public final class CacheableDataInfo {
  public String parentCardId;

  public String cacheableDataId;

  public byte[] cacheableData;

  /**
   * Rejects a null parent card id or null bytes but accepts a null data id. The byte array is
   * stored by reference, so later writes to it change equality and hash.
   */
  public CacheableDataInfo(String parentCardId, String cacheableDataId, byte[] cacheableData) {
    if (parentCardId == null) {
      throw new NullPointerException("Null parentCardId");
    }
    this.parentCardId = parentCardId;
    this.cacheableDataId = cacheableDataId;
    if (cacheableData == null) {
      throw new NullPointerException("Null cacheableData");
    }
    this.cacheableData = cacheableData;
  }

  public static CacheableDataInfo create(
      String parentCardId, String cacheableDataId, byte[] cacheableData) {
    return new CacheableDataInfo(parentCardId, cacheableDataId, cacheableData);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CacheableDataInfo) {
      CacheableDataInfo that = (CacheableDataInfo) o;
      // Bytes are compared by content, so two instances built from distinct arrays holding equal
      // bytes are equal.
      if (parentCardId.equals(that.parentCardId)
          && cacheableDataId.equals(that.cacheableDataId)
          && Arrays.equals(cacheableData, that.cacheableData)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields fold in the same order as in equals, by xor and multiplication by 1000003. The array
    // is hashed by content to stay consistent with equals.
    return ((parentCardId.hashCode() ^ 1000003) * 1000003 ^ cacheableDataId.hashCode()) * 1000003
        ^ Arrays.hashCode(cacheableData);
  }

  @Override
  public final String toString() {
    return "CacheableDataInfo{parentCardId=" + parentCardId + ", cacheableDataId=" + cacheableDataId
        + ", cacheableData=" + Arrays.toString(cacheableData) + "}";
  }

  public CacheableDataInfo() {}
}
