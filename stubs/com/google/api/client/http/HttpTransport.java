// Stand-in for com.google.api.client.http.HttpTransport of the Google HTTP client library (outside
// code): sends requests through HttpURLConnection. The scheme, host and port of every URL are
// replaced by those of the system property "rpc.base_url" (the app's server stand-in on this
// machine, http://127.0.0.1:8790/ by default), so no request reaches a host that the code names.
package com.google.api.client.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Sends HTTP requests.
 */
public class HttpTransport {

    static final String BASE_URL_PROPERTY = "rpc.base_url";
    static final String DEFAULT_BASE_URL = "http://127.0.0.1:8790/";

    /** Returns a factory of requests sent through this transport, set up by {@code initializer}. */
    public final HttpRequestFactory createRequestFactory(HttpRequestInitializer initializer) {
        return new HttpRequestFactory(this, initializer);
    }

    HttpResponse execute(HttpRequest request) throws IOException {
        URL named = new URL(request.getUrl().build());
        URL base = new URL(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        URL url = new URL(base.getProtocol(), base.getHost(), base.getPort(), named.getFile());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(request.getMethod().name());
        for (Map.Entry<String, Object> header : request.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue().toString());
            }
        }
        HttpContent content = request.getContent();
        if (content != null) {
            if (content.getType() != null) {
                connection.setRequestProperty("Content-Type", content.getType());
            }
            if (request.getEnableGZipContent()) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            if (request.getEnableGZipContent()) {
                out = new GZIPOutputStream(out);
            }
            try {
                content.writeTo(out);
            } finally {
                out.close();
            }
        }
        // getInputStream throws an IOException for an error status.
        return new HttpResponse(connection.getInputStream());
    }
}
