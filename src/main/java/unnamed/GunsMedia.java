/*
 * Holds an image reference for one account as a mutable value object, with a cache key, and value
 * equality and hashing over all four fields.
 */
package unnamed;

public final class GunsMedia {
  public Integer accountId;

  public String imageUrl;

  public Integer width;

  public Integer height;

  public GunsMedia() {}

  public GunsMedia(Integer accountId, String imageUrl, Integer width, Integer height) {
    this.accountId = accountId;
    this.imageUrl = imageUrl;
    this.width = width;
    this.height = height;
  }

  /**
   * Joins the hashed url with the tagged account, height and width. For example, hash H, account
   * 3, height 100 and width 200 give "H-a3-h100-w200"; a null dimension prints as "null".
   */
  public String cacheKey() {
    String hashedKey = ActivityUtil.hashString(this.imageUrl);
    Integer num = this.accountId;
    Integer num2 = this.height;
    Integer num3 = this.width;
    return hashedKey + "-a" + num + "-h" + num2 + "-w" + num3;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GunsMedia) {
      GunsMedia that = (GunsMedia) o;
      // accountId and imageUrl are dereferenced directly, so both must be non-null here; width and
      // height may be null, and a null matches only another null.
      return accountId.equals(that.accountId) && imageUrl.equals(that.imageUrl) &&
          (width == null ? that.width == null : width.equals(that.width)) &&
          (height == null ? that.height == null : height.equals(that.height));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn. A null width or height contributes 0,
    // which mirrors the null handling in equals so that equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= accountId.hashCode();
    h *= 1000003;
    h ^= imageUrl.hashCode();
    h *= 1000003;
    h ^= (width == null) ? 0 : width.hashCode();
    h *= 1000003;
    h ^= (height == null) ? 0 : height.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GunsMedia{accountId=" + accountId +
        ", imageUrl=" + imageUrl + ", width=" + width +
        ", height=" + height + "}";
  }
}
