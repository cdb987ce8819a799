package unnamed;

/**
 * Fetches the data of a collexion's header (the RpcHandle of ListenableFetcher kind 1): each data
 * key of the collexion's header spec (CollexionDataKeys: its profile, counters, follower count,
 * image, sort mode and description) is asked of the account's service stub under its request's
 * extension, and the answer pairs each key with the future of its response, read as the key's
 * response extension (NetworkConnectivityHelper, as CollexionCardProvider reads it).
 */
public final class CollexionHeaderFetcher implements RpcHandle {
  private final Descriptor stub;
  private final RemoveCommentConfirmationDialogPeer keys;

  public CollexionHeaderFetcher(Descriptor stub, CollexionDataKeys spec) {
    this.stub = stub;
    this.keys = (RemoveCommentConfirmationDialogPeer) spec.peer;
  }

  @Override
  public Object fetch(RpcRequest options, HeaderFetchKey key) {
    ImmutableList dataKeys = ImmutableList.of(keys.textResolver, keys.fragmentArgs, keys.title, keys.dialogBuilder,
        keys.message, keys.fragment);
    java.util.List futures = new java.util.ArrayList();
    for (Object dataKey : dataKeys) {
      ConfigSpec spec = (ConfigSpec) dataKey;
      futures.add(stub.call(options, spec.descriptor, spec.parser, spec.message));
    }
    return new NetworkConnectivityHelper(dataKeys, ImmutableList.copyOf(futures));
  }
}
