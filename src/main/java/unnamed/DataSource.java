package unnamed;

/**
 * Data that screens subscribe to: a key that names it, the value cached on the device, and a fetch
 * of a fresh value.
 */
public interface DataSource {
  /** The key under which subscribers to the same data share it. */
  Object getKey();

  /** The cached value, read from local storage. */
  ValueSet createSource();

  /** A fresh value, fetched from the server. */
  ListenableFuture fetch();
}
