package unnamed;

/** A collexion header's data source: the handle that fetches it and its key. */
public final class CollexionDataService {
    public final RpcHandle rpcStub;
    public final HeaderFetchKey fetchKey;

    public CollexionDataService(RpcHandle rpcStub, HeaderFetchKey fetchKey) {
        this.rpcStub = rpcStub;
        this.fetchKey = fetchKey;
    }
}
