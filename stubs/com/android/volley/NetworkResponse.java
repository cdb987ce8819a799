// Stand-in for Volley's com.android.volley.NetworkResponse (outside code): status, body and
// headers of a reply.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }

    /** A 200 reply with no headers. */
    public NetworkResponse(byte[] data) {
        this(200, data, Collections.<String, String>emptyMap());
    }
}
