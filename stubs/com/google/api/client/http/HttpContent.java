// Stand-in for com.google.api.client.http.HttpContent of the Google HTTP client library (outside
// code): the body of an HTTP request.
package com.google.api.client.http;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Body of an HTTP request: its media type and bytes.
 */
public interface HttpContent {

    /** Returns the Content-Type header value, or null for none. */
    String getType();

    /** Writes the body to {@code out}. */
    void writeTo(OutputStream out) throws IOException;
}
