// Stand-in for Volley's com.android.volley.ResponseDelivery (outside code): hands results to the
// requests' listeners.
package com.android.volley;

public interface ResponseDelivery {
    void postResponse(Request<?> request, Response<?> response);

    void postError(Request<?> request, VolleyError error);
}
