/*
 * Wraps one native network request: the constructor creates it for the URL, start() passes the
 * body and headers and launches it, and native code calls finish() when done, which runs the
 * callback and recycles the native side. After that, start() and getError() throw
 * IllegalStateException, and after cancel() a call to start() does nothing. The cancelled and
 * recycled flags are changed only inside synchronized methods.
 */
package com.google.android.apps.plus.network;

import com.google.android.apps.plus.util.UsedByNative;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

import unnamed.RequestCallback;

public class ChromiumNetworkRequest {
    /**
     * Read and written by native code, as the annotation records.
     */
    @UsedByNative("ChromiumNetworkRequest.cpp")
    private long mRequest;

    private final ChromiumNetworkRequestContext context;
    private final Map<String, String> headers;
    private final String postContentType;
    private byte[] postData;
    private final String url;
    private final RequestCallback callback;

    private boolean cancelled;
    private boolean recycled;

    public ChromiumNetworkRequest(ChromiumNetworkRequestContext context, String url, RequestCallback callback) {
        this(context, url, null, null, null, callback);
    }

    public ChromiumNetworkRequest(ChromiumNetworkRequestContext context, String url,
            Map<String, String> headers, String postContentType, byte[] postData, RequestCallback callback) {
        this.context = context;
        this.headers = headers;
        this.postContentType = postContentType;
        this.postData = postData;

        // Upgrade plain "http:" URLs to "https:"
        if (url.startsWith("http:")) {
            this.url = "https:" + url.substring(5);
        } else {
            this.url = url;
        }

        this.callback = callback;
        nativeInit(this.context, this.url);
    }

    private native void nativeInit(ChromiumNetworkRequestContext context, String url);

    public final synchronized void start() {
        if (!cancelled) {
            // Reached only when not cancelled, so a recycled request throws here unless it was
            // cancelled first.
            checkNotRecycled();

            // Body and headers go to native code before nativeStart; a null body or a null or
            // empty header map is skipped.
            if (postData != null) {
                nativeSetPostData(postContentType, postData);
            }
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    nativeAddHeader(header.getKey(), header.getValue());
                }
            }
            nativeStart();
        }
    }

    private native void nativeSetPostData(String contentType, byte[] postData);
    private native void nativeAddHeader(String name, String value);
    private native void nativeStart();

    public final synchronized void cancel() {
        if (!cancelled) {
            cancelled = true;
            // After finish() has recycled the request, cancelling just sets the flag, and a second
            // cancel() does nothing.
            if (!recycled) {
                nativeCancel();
            }
        }
    }

    private native void nativeCancel();

    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    public final IOException getError() {
        checkNotRecycled();
        int nativeErrorCode = nativeGetErrorCode();
        switch (nativeErrorCode) {
            case 0:
                return null;
            case 1:
                return new IOException(nativeGetErrorString());
            case 2:
                return new MalformedURLException("Malformed URL: " + url);
            case 3:
                return new ConnectTimeoutException("Connection timed out");
            default:
                throw new IllegalStateException("Unrecognized error code: " + nativeErrorCode);
        }
    }

    private native int nativeGetErrorCode();
    private native String nativeGetErrorString();

    public native byte[] getResponseAsBytes();
    public native int getHttpStatusCode();
    public native String getContentType();
    public native InputStream getInputStream();

    @UsedByNative("ChromiumNetworkRequest.cpp")
    private synchronized void finish() {
        if (!recycled) {
            callback.onRequestFinished(this);
            nativeRecycle();
            recycled = true;
        }
    }

    private native void nativeRecycle();

    private void checkNotRecycled() {
        if (recycled) {
            throw new IllegalStateException("Accessing recycled request");
        }
    }
}
