package unnamed;

/** A header's data source (a profile's or a square's): the handle that fetches it and its key. */
public final class HeaderDataService {
    public final RpcHandle rpcStub;
    public final HeaderFetchKey fetchKey;

    public HeaderDataService(RpcHandle rpcStub, HeaderFetchKey fetchKey) {
        this.rpcStub = rpcStub;
        this.fetchKey = fetchKey;
    }
}
