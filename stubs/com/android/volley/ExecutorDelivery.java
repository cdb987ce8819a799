// Stand-in for Volley's com.android.volley.ExecutorDelivery (outside code): delivers results on
// the thread of the given Handler.
package com.android.volley;

import android.os.Handler;

public class ExecutorDelivery implements ResponseDelivery {
    private final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        request.addMarker("post-response");
        handler.post(() -> request.deliver(response));
    }

    @Override
    public void postError(Request<?> request, VolleyError error) {
        request.addMarker("post-error");
        handler.post(() -> request.deliver(Response.error(error)));
    }
}
