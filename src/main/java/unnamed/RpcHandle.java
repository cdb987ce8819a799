package unnamed;

/** Fetches the data of a header (ListenableFetcher kinds 1, 2 and 4) with the call's options. */
public interface RpcHandle {
    Object fetch(RpcRequest options, HeaderFetchKey key);
}
