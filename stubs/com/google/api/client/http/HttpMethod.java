// Stand-in for com.google.api.client.http.HttpMethod of the Google HTTP client library (outside
// code): the HTTP method of a request.
package com.google.api.client.http;

/**
 * HTTP request method.
 */
public enum HttpMethod {
    POST
}
