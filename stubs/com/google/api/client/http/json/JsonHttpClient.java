// Stand-in for com.google.api.client.http.json.JsonHttpClient of the Google HTTP client library
// (outside code): the base of a JSON API client, holding its root URL, request factory and JSON
// factory.
package com.google.api.client.http.json;

import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

/**
 * A client of a JSON API rooted at one base URL.
 */
public class JsonHttpClient {

    private final String mBaseUrl;
    private final String mApplicationName;
    private final JsonFactory mJsonFactory;
    private final JsonHttpParser mJsonHttpParser;
    private final HttpRequestFactory mRequestFactory;

    protected JsonHttpClient(HttpTransport transport, HttpRequestInitializer initializer,
            JsonFactory jsonFactory, String baseUrl, String applicationName) {
        mBaseUrl = baseUrl;
        mApplicationName = applicationName;
        mJsonFactory = jsonFactory;
        mJsonHttpParser = new JsonHttpParser(jsonFactory);
        mRequestFactory = transport.createRequestFactory(initializer);
    }

    /** The root URL of the API, ending in "/". */
    public final String getBaseUrl() {
        return mBaseUrl;
    }

    /** The User-Agent of the requests, or null. */
    public final String getApplicationName() {
        return mApplicationName;
    }

    public final JsonFactory getJsonFactory() {
        return mJsonFactory;
    }

    public final JsonHttpParser getJsonHttpParser() {
        return mJsonHttpParser;
    }

    public final HttpRequestFactory getRequestFactory() {
        return mRequestFactory;
    }
}
