/*
 * FutureSource that, when called, collects the results of up to three optional futures: bytes, a
 * TypedMessage and signature bytes. It then asks the loader for the key and version with the
 * resolved tags. Finally it transforms the loader's future through DispatchAsyncFunction on the
 * direct executor.
 */
package unnamed;

final class SnapshotFetcher implements FutureSource {
  final ListenableFuture bytesFuture;

  final ListenableFuture metaFuture;

  final ListenableFuture signatureFuture;

  final Loader2 loader;

  final String key;

  final int version;

  final FetchConfig options;

  final SnapshotRequest store;

  @Override
  public final ListenableFuture call() throws Exception {
    byte[] bytes = null;
    // Each of the three futures may be null, which leaves its value null; a future that is given
    // is read through FutureUtils2.getDone.
    if (bytesFuture != null) {
      bytes = (byte[]) FutureUtils2.getDone(bytesFuture);
    }

    TypedMessage meta = null;
    if (metaFuture != null) {
      meta = (TypedMessage) FutureUtils2.getDone(metaFuture);
    }

    byte[] signature = null;
    if (signatureFuture != null) {
      signature = (byte[]) FutureUtils2.getDone(signatureFuture);
    }

    Loader2 loader = this.loader;
    String key = this.key;
    int versionVal = this.version;
    Integer version = Integer.valueOf(versionVal);

    // The tags come from options and are narrowed by the request when one is present.
    String[] tags = FetchConfig.resolveTags(options.tags, store);
    byte[] contents = bytes;
    if (contents == null) {
      // Fall back to the payload carried by the request, if any
      SnapshotRequest store = this.store;
      if (store != null) {
        ByteBlob2 payload = store.payload;
        if (payload != null) {
          contents = payload.toByteArray();
        }
      }
    }
    ListenableFuture blobFuture = loader.load(key, version, tags, contents);

    // The transform receives the meta and signature read above, together with the original key.
    DispatchAsyncFunction transform = new DispatchAsyncFunction(options, this.key, meta, signature, 5);
    return Futures2.transform(blobFuture, transform, DirectExecutor.INSTANCE);
  }

	public SnapshotFetcher(ListenableFuture bytesFuture, ListenableFuture metaFuture, ListenableFuture signatureFuture, Loader2 loader, String key, int version, FetchConfig options, SnapshotRequest store){
		this.bytesFuture = bytesFuture;
		this.metaFuture = metaFuture;
		this.signatureFuture = signatureFuture;
		this.loader = loader;
		this.key = key;
		this.version = version;
		this.options = options;
		this.store = store;
  }

}
