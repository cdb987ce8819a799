// Stand-in for com.google.api.client.http.HttpRequestFactory of the Google HTTP client library
// (outside code): builds the requests of one transport, each passed through the initializer.
package com.google.api.client.http;

import java.io.IOException;

/**
 * Builds requests sent through one {@link HttpTransport}.
 */
public final class HttpRequestFactory {

    private final HttpTransport mTransport;
    private final HttpRequestInitializer mInitializer;

    HttpRequestFactory(HttpTransport transport, HttpRequestInitializer initializer) {
        mTransport = transport;
        mInitializer = initializer;
    }

    /** Builds a request of the given method to {@code url} with {@code content}, may be null. */
    public HttpRequest buildRequest(HttpMethod method, GenericUrl url, HttpContent content)
            throws IOException {
        HttpRequest request = new HttpRequest(mTransport, method);
        request.setUrl(url);
        request.setContent(content);
        if (mInitializer != null) {
            mInitializer.initialize(request);
        }
        return request;
    }
}
