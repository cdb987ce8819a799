package com.google.android.apps.plus.network;

import java.io.IOException;
import java.util.Map;

/**
 * What an {@link HttpOperation} adds to its requests: the headers (authorization, content
 * type, user agent) for an address, and the renewal of the authorization that they carry.
 */
public interface HttpRequestConfiguration {

    /**
     * The headers of a request to the given address.
     */
    Map<String, String> getHeaders(String url);

    /**
     * Drops the authorization token so that the next request asks for a new one.
     */
    void invalidateAuthToken() throws IOException;
}
