// Stand-in for Volley's com.android.volley.RetryPolicy (outside code).
package com.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();

    /** Prepares the next try, or throws the error when no try is left. */
    void retry(VolleyError error) throws VolleyError;
}
