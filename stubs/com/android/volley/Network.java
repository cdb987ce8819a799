// Stand-in for Volley's com.android.volley.Network (outside code): what performs a request.
package com.android.volley;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
