// Stand-in for Volley's com.android.volley.AuthFailureError (outside code): the server refused
// the credentials (HTTP 401 or 403).
package com.android.volley;

public class AuthFailureError extends VolleyError {
    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
