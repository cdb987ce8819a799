/*
 * Adapts the native request to Volley's blocking performRequest. It starts the request and parks
 * the calling thread on a one-count latch that the finish callback releases. It then turns the
 * request's state into a response or an error.
 */
package com.google.android.apps.plus.network;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import unnamed.RequestCallback;

/**
 * A Volley network that sends each request through the native network stack
 * ({@link ChromiumNetworkRequest}) and waits for its answer.
 */
public class ChromiumNetwork implements Network {

    private final ChromiumNetworkRequestContext mContext;

    public ChromiumNetwork(ChromiumNetworkRequestContext context) {
        mContext = context;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        final CountDownLatch done = new CountDownLatch(1);
        Map<String, String> headers = request.getHeaders();
        byte[] body = request.getPostBody();
        ChromiumNetworkRequest nativeRequest = new ChromiumNetworkRequest(mContext,
                request.getUrl(), headers, request.getPostBodyContentType(), body,
                new RequestCallback() {
                    @Override
                    public void onRequestFinished(ChromiumNetworkRequest finished) {
                        done.countDown();
                    }
                });
        nativeRequest.start();
        try {
            // Interruption cancels the native request and restores the thread's interrupt flag
            // before failing, so callers further up the stack still see the interrupt.
            done.await();
        } catch (InterruptedException e) {
            nativeRequest.cancel();
            Thread.currentThread().interrupt();
            throw new VolleyError(e);
        }
        IOException error = nativeRequest.getError();
        // A request error is reported as NoConnectionError before any status code is looked at.
        if (error != null) {
            throw new NoConnectionError(error);
        }
        // Only the content type is passed to Volley; no other response header is carried over.
        Map<String, String> responseHeaders = new HashMap<String, String>();
        String contentType = nativeRequest.getContentType();
        if (contentType != null) {
            responseHeaders.put("Content-Type", contentType);
        }
        NetworkResponse response = new NetworkResponse(nativeRequest.getHttpStatusCode(),
                nativeRequest.getResponseAsBytes(), responseHeaders);
        // Any status outside 200 to 299 fails with the response attached: a 304 or 404 throws,
        // while a 204 is returned.
        if (response.statusCode < 200 || response.statusCode > 299) {
            throw new VolleyError(response);
        }
        return response;
    }
}
