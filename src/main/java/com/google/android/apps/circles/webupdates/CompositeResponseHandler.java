/*
 * Fans one request/response pair out to a fixed array of handlers in argument order; the first
 * handler that throws stops the loop, so later handlers never see that response.
 */
package com.google.android.apps.circles.webupdates;

import com.google.wireless.tacotruck.proto.Network.Request;
import com.google.wireless.tacotruck.proto.Network.Response;

import java.io.IOException;

final class CompositeResponseHandler implements ResponseHandler {

    private final ResponseHandler[] mHandlers;

    public CompositeResponseHandler(ResponseHandler... handlers) {
        if (handlers == null) {
            throw new NullPointerException();
        }
        mHandlers = handlers;
    }

    @Override
    public void handle(Request request, Response response) throws IOException {
        for (ResponseHandler handler : mHandlers) {
            handler.handle(request, response);
        }
    }
}
