package unnamed;

/**
 * A request that failed in the network, with the kind of failure: 1 the host name was not
 * resolved, 2 no network, 4 timed out, 5 connection closed, 6 connect timed out, 7 refused,
 * 8 reset, 9 address unreachable (0 none of these).
 */
public class HttpStatusException2 extends RequestException {
    private final int statusCode;

    public HttpStatusException2(String message, Throwable cause, int statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
