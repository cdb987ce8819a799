/*
 * Keeps one process-wide Volley queue for HTTP operation requests. The first getInstance call
 * builds it from the application context and starts it at once. It uses a Chromium-backed network
 * when native library support reports it enabled, and an Apache HTTP client stack otherwise. After
 * that, execute only adds requests to the running queue. Nothing is cached, and responses are
 * delivered on the main thread.
 */
package com.google.android.apps.plus.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.NoCache;
import com.google.android.apps.plus.service.NativeLibrarySupport;
import com.google.android.apps.plus.service.SharedByteArrayPool;
import com.google.android.volley.AndroidHttpClient;

/**
 * Queues {@link HttpOperationRequest}s for execution.
 */
public final class HttpOperationRequestQueue {
    /** The queue that manages this application's HTTP operations. */
    private RequestQueue mRequestQueue;
    /** The underlying network object used by {@link #mRequestQueue}. */
    private Network mNetwork;

    /** A singleton instance. */
    private static HttpOperationRequestQueue sInstance;

    /** Returns the singleton instance. */
    public static synchronized HttpOperationRequestQueue getInstance(Context context) {
        // Lazy creation under the class lock, so concurrent first callers get the same instance.
        // The application context is kept instead of the caller's, so the singleton does not
        // retain a short-lived context.
        if (sInstance == null) {
            sInstance = new HttpOperationRequestQueue(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Builds an instance of {@link HttpOperationRequestQueue}. */
    private HttpOperationRequestQueue(Context context) {
        // The pool is only handed to BasicNetwork; the Chromium branch does not use it.
        ByteArrayPool byteArrayPool =
                SharedByteArrayPool.getInstance(131072);
        if (NativeLibrarySupport.isChromiumNetworkEnabled()) {
            mNetwork = new ChromiumNetwork(ChromiumNetworkRequestContext.getInstance(context));
        } else {
            String userAgent = UserAgent.from(context);
            AndroidHttpClient httpClient = AndroidHttpClient.newInstance(userAgent);
            mNetwork = new BasicNetwork(new HttpClientStack(httpClient), byteArrayPool);
        }
        // NoCache with two network dispatcher threads. ExecutorDelivery posting to the main looper
        // makes success and error listeners run on the UI thread.
        mRequestQueue = new RequestQueue(new NoCache(), mNetwork, 2,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())));
        mRequestQueue.start();
    }

    /**
     * Adds {@code volleyRequest} to the queue.
     */
    public void execute(HttpOperationRequest volleyRequest) {
        // The queue was already started in the constructor, so added requests are dispatched with
        // no further call.
        mRequestQueue.add(volleyRequest);
    }
}
