package unnamed;

/** An HTTP request that a NetworkClient sends: the address and the method. */
public final class NetworkRequest {
    public final String url;
    public final String method;

    NetworkRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }
}
