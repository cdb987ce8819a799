// Stand-in for com.google.api.client.http.HttpRequestInitializer of the Google HTTP client library
// (outside code): sets up each request that a request factory builds.
package com.google.api.client.http;

import java.io.IOException;

/**
 * Sets up each new request of an {@link HttpRequestFactory}.
 */
public interface HttpRequestInitializer {

    void initialize(HttpRequest request) throws IOException;
}
