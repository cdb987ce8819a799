package unnamed;

/** The name of a request header, with the format that its values are written in. */
public final class HeaderKey {
  public final String name;
  public final Headers.Format format;

  private HeaderKey(String name, Headers.Format format) {
    this.name = name;
    this.format = format;
  }

  public static HeaderKey create(String name, Headers.Format format) {
    return new HeaderKey(name, format);
  }
}
