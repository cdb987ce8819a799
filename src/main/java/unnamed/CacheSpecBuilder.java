package unnamed;

/** Builds a {@link CacheSpec}: the callers set its name and message, and may set its handler. */
public final class CacheSpecBuilder {
  public String name;
  public Optional2 handler = Optional2.absent();
  GeneratedMessage schema;
  /** The store's file; left null, the store's file is "name.pb". */
  public android.net.Uri uri;

  CacheSpecBuilder() {}

  /** The message that the store holds, as its default instance. */
  public void setSchema(GeneratedMessage defaultInstance) {
    schema = defaultInstance;
  }

  public void setPrototype(GeneratedMessage defaultInstance) {
    setSchema(defaultInstance);
  }

  public void setDefaultValue(GeneratedMessage defaultInstance) {
    setSchema(defaultInstance);
  }

  public CacheSpec build() {
    Preconditions.checkState(name != null && schema != null, "name and schema are required");
    return new CacheSpec(this);
  }
}
