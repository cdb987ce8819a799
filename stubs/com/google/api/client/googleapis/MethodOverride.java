// Stand-in for com.google.api.client.googleapis.MethodOverride of the Google API client library
// (outside code): sends a method that HttpURLConnection cannot send as a POST that names it.
package com.google.api.client.googleapis;

import com.google.api.client.http.HttpMethod;
import com.google.api.client.http.HttpRequest;

/**
 * Turns a request of any method but GET and POST into a POST with an
 * {@code X-HTTP-Method-Override} header naming the method.
 */
public final class MethodOverride {

    public void intercept(HttpRequest request) {
        String method = request.getMethod().name();
        if (!method.equals("GET") && !method.equals("POST")) {
            request.getHeaders().put("X-HTTP-Method-Override", method);
            request.setMethod(HttpMethod.POST);
        }
    }
}
