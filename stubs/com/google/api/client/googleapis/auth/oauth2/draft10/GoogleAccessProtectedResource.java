// Stand-in for com.google.api.client.googleapis.auth.oauth2.draft10.GoogleAccessProtectedResource
// of the Google API client library (outside code): signs a request with an OAuth 2 access token.
package com.google.api.client.googleapis.auth.oauth2.draft10;

import com.google.api.client.http.HttpRequest;

/**
 * Adds an OAuth 2 (draft 10) access token to requests.
 */
public class GoogleAccessProtectedResource {

    private final String mAccessToken;

    public GoogleAccessProtectedResource(String accessToken) {
        mAccessToken = accessToken;
    }

    /** Sets the request's Authorization header to the access token. */
    public void intercept(HttpRequest request) {
        request.getHeaders().put("Authorization", "OAuth " + mAccessToken);
    }
}
