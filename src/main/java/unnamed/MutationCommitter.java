package unnamed;

/** Writes one mutation of a synced store: the entry's key, the version it replaces and its bytes. */
public interface MutationCommitter {
    ListenableFuture commit(String key, String version, ByteBlob2 data);
}
