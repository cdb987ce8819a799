package unnamed;

import java.util.Arrays;

/** Bytes to cache under a cache id. */
public final class CacheableData {

  /** The id that will be used to cache this piece of data. */
  private String cacheId;

  /** The content to cache. */
  public byte[] bytes;

  public CacheableData(String cacheId, byte[] bytes) {
    if (cacheId == null) {
      throw new NullPointerException("Null cacheId");
    }
    this.cacheId = cacheId;
    if (bytes == null) {
      throw new NullPointerException("Null bytes");
    }
    this.bytes = bytes;
  }

  public String getCacheId() {
    return cacheId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CacheableData) {
      CacheableData that = (CacheableData) o;
      if (cacheId.equals(that.cacheId) && Arrays.equals(bytes, that.bytes)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (cacheId.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
  }

  @Override
  public final String toString() {
    return "CacheableData{cacheId=" + cacheId + ", bytes=" + Arrays.toString(bytes) + "}";
  }

  public CacheableData() {}
}
