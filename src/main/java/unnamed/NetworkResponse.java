package unnamed;

/** The answer to a NetworkRequest: its HTTP status and headers (names lower-cased). */
public final class NetworkResponse {
    public final int statusCode;
    public final HeaderMap headers;

    public NetworkResponse(int statusCode, HeaderMap headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
