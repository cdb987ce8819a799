/*
 * Collects a url and a method through chained setters, then build checks the url and makes the
 * request.
 */
package unnamed;

/** Builds a NetworkRequest; the method is GET unless set. */
public final class NetworkRequestBuilder {
    private String url;
    private String method = "GET";

    public NetworkRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetworkRequestBuilder setMethod(String method) {
        this.method = method;
        return this;
    }

    public NetworkRequest build() {
        // Only url is checked; a null method passed to setMethod goes into the request unchanged.
        if (url == null) {
            throw new IllegalStateException("Missing url");
        }
        return new NetworkRequest(url, method);
    }
}
