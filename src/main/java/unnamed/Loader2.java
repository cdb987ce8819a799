package unnamed;

/**
 * Loads one snapshot (SnapshotFetcher): the blob of the key at a version, narrowed to the tags,
 * from the contents given (null when there are none), as a future.
 */
public interface Loader2 {
  ListenableFuture load(String key, Integer version, String[] tags, byte[] contents);
}
