package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** The builder that Transport gives: the request's method, headers and body. */
public final class RequestBuilderImpl extends RequestBuilder3 {
    private final Transport transport;
    private final String url;
    private final ResponseHandler callback;
    private final Executor executor;
    final List<Map.Entry<String, String>> headers = new ArrayList<>();
    /** GET unless set, or POST when a body is set. */
    public String method;
    public boolean disableCache;
    /** The request's priority among the transport's; -1 is the default. */
    public int priority = -1;
    public boolean disableConnectionMigration;
    /** The socket tag that the traffic is counted under; -1 for none. */
    public int trafficStatsTag = -1;
    UploadDataProvider body;
    Executor bodyExecutor;

    RequestBuilderImpl(Transport transport, String url, ResponseHandler callback, Executor executor) {
        this.transport = transport;
        this.url = url;
        this.callback = callback;
        this.executor = executor;
    }

    public final RequestBuilderImpl addHeader(String name, String value) {
        headers.add(UrlResponseInfo.header(name, value));
        return this;
    }

    /** The body, read on bodyExecutor. */
    public final RequestBuilderImpl setBody(UploadDataProvider body, Executor bodyExecutor) {
        this.body = body;
        this.bodyExecutor = bodyExecutor;
        return this;
    }

    @Override
    public final UrlRequest build() {
        String requestMethod = method != null ? method : body != null ? "POST" : "GET";
        return new UrlRequest(transport, url, requestMethod, headers, body, bodyExecutor, disableCache,
                trafficStatsTag, callback, executor);
    }
}
