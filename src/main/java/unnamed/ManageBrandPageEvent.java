/*
 * Immutable BrandPageEvent holding a non-null URL, with equality on that URL.
 */
package unnamed;

public final class ManageBrandPageEvent extends BrandPageEvent {
  private final String url;

  public ManageBrandPageEvent(String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BrandPageEvent with an equal URL counts as equal, whatever its concrete class.
    if (o instanceof BrandPageEvent) {
      BrandPageEvent other = (BrandPageEvent) o;
      return url.equals(other.getUrl());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the URL's hash with a fixed constant by XOR.
    return url.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "ManageBrandPageEvent{url=" + url + "}";
  }

  @Override
  public final String getUrl() {
    return url;
  }
}
