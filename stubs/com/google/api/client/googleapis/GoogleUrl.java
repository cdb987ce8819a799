// Stand-in for com.google.api.client.googleapis.GoogleUrl of the Google API client library
// (outside code): a URL of a Google API with its standard query parameters.
package com.google.api.client.googleapis;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.util.Key;

/**
 * URL of an API call, with the API key, response format and pretty-printing as query parameters.
 */
public class GoogleUrl extends GenericUrl {

    @Key
    public String key;

    @Key
    public String alt;

    @Key
    public Boolean prettyprint;

    public GoogleUrl(String encodedUrl) {
        super(encodedUrl);
    }

    /**
     * Returns the URL of {@code path} under {@code encodedServerUrl}. The paths that this
     * stand-in's callers give hold no placeholders, so {@code parameters} adds nothing.
     */
    public static GoogleUrl create(String encodedServerUrl, String path, Object parameters) {
        return new GoogleUrl(encodedServerUrl + path);
    }
}
