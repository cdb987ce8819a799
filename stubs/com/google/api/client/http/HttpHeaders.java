// Stand-in for com.google.api.client.http.HttpHeaders of the Google HTTP client library (outside
// code): the headers of an HTTP request or response, by name.
package com.google.api.client.http;

import java.util.LinkedHashMap;

/**
 * HTTP headers, by name.
 */
public class HttpHeaders extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    /** Sets the {@code User-Agent} header. */
    public void setUserAgent(String userAgent) {
        put("User-Agent", userAgent);
    }
}
