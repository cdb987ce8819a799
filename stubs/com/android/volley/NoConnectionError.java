// Stand-in for Volley's com.android.volley.NoConnectionError (outside code): no connection to
// the server could be made.
package com.android.volley;

public class NoConnectionError extends VolleyError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
