package unnamed;

/** Builds a {@link CacheSpec}: the callers set its name and message, and may set its handler. */
public final class CacheSpecBuilder {
  public String name;
  public Optional2 handler = Optional2.absent();
  GeneratedMessage schema;
  /** The store's file; left null, the store's file is "name.pb". */
  public android.net.Uri uri;
  /** How the store writes and reads its message; absent, it does so by the schema. */
  public Optional2 serializer = Optional2.absent();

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

  /** The store's file, as a FileKey builds it. */
  public void setFileKey(android.net.Uri fileUri) {
    uri = fileUri;
  }

  public void setScope(GeneratedMessage defaultInstance) {
    setSchema(defaultInstance);
  }

  /** Checks that the store's file and message are set. */
  public void requireValid() {
    Preconditions.checkState((name != null || uri != null) && schema != null, "file and schema are required");
  }

  public CacheSpec build() {
    Preconditions.checkState((name != null || uri != null) && schema != null, "name and schema are required");
    return new CacheSpec(this);
  }
}
