// Stand-in for com.google.api.client.http.HttpRequest of the Google HTTP client library (outside
// code): a request's method, URL, headers and body, sent by its transport.
package com.google.api.client.http;

import com.google.api.client.http.json.JsonHttpParser;

import java.io.IOException;

/**
 * An HTTP request.
 */
public final class HttpRequest {

    private final HttpTransport mTransport;
    private final HttpHeaders mHeaders = new HttpHeaders();
    private HttpMethod mMethod;
    private GenericUrl mUrl;
    private HttpContent mContent;
    private JsonHttpParser mParser;
    private boolean mEnableGZipContent;

    HttpRequest(HttpTransport transport, HttpMethod method) {
        mTransport = transport;
        mMethod = method;
    }

    public HttpHeaders getHeaders() {
        return mHeaders;
    }

    public HttpMethod getMethod() {
        return mMethod;
    }

    public HttpRequest setMethod(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public GenericUrl getUrl() {
        return mUrl;
    }

    public HttpRequest setUrl(GenericUrl url) {
        mUrl = url;
        return this;
    }

    public HttpContent getContent() {
        return mContent;
    }

    public HttpRequest setContent(HttpContent content) {
        mContent = content;
        return this;
    }

    /** Sets the parser of the response's JSON body. */
    public void addParser(JsonHttpParser parser) {
        mParser = parser;
    }

    /** Whether the body is sent gzip-compressed. */
    public boolean getEnableGZipContent() {
        return mEnableGZipContent;
    }

    public HttpRequest setEnableGZipContent(boolean enableGZipContent) {
        mEnableGZipContent = enableGZipContent;
        return this;
    }

    /** Sends the request; an error status raises an IOException. */
    public HttpResponse execute() throws IOException {
        return mTransport.execute(this);
    }
}
