package com.google.android.apps.plus.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpConnectionMetrics;

/** A Volley request that represents an HTTP operation of a lower service layer. */
public final class HttpOperationRequest extends Request<byte[]> {
    /** The HTTP operation being executed. */
    private final HttpOperation mOperation;
    /** Provides access to HTTP operation related metrics. */
    private final HttpTransactionMetrics mMetrics;
    /** The successful response listener. */
    private final Response.Listener<byte[]> mListener;

    /** Tells whether the request has started processing or not. */
    private boolean mStarted;
    /** The HTTP status code returned by the server. */
    private int mStatusCode;
    /** The length of the content of the HTTP request. */
    private int mContentLength;

    /**
     * Builds an {@code HttpOperationRequest} from the specified {@code operation} parameters.
     */
    public HttpOperationRequest(HttpOperation operation, Response.Listener<byte[]> listener,
            Response.ErrorListener errorListener, HttpTransactionMetrics metrics) {
        super(operation.getUrl(), errorListener);

        // Responses from this request are not supposed to be cached.
        setShouldCache(false);
        // Each request gets its own policy instance, because the retry policy tracks the retry
        // count and current timeout for a single request.
        setRetryPolicy(new HttpOperationRetryPolicy());

        mOperation = operation;
        mListener = listener;
        mMetrics = metrics;
    }

    /**
     * Returns the HTTP status code that resulted from this request. If this request was not
     * processed yet then {@code 0} is returned.
     */
    public int getStatusCode() {
        return mStatusCode;
    }

    /** Returns the HTTP headers to use for this request. */
    @Override
    public Map<String, String> getHeaders() {
        return mOperation.getHttpRequestConfiguration().getHeaders(mOperation.getUrl());
    }

    /** Returns the content-type that best describes the data created by {@link #getPostBody()}. */
    @Override
    public String getPostBodyContentType() {
        return mOperation.getPostBodyContentType();
    }

    /** Returns the HTTP body of this request to be sent during a POST operation. */
    @Override
    public byte[] getPostBody() {
        final byte[] postDataBuffer = mOperation.getPostData();
        if (postDataBuffer != null) {
            // The sent byte count is only recorded when a body exists; a request with no body
            // reports 0 sent bytes to the metrics.
            mContentLength = postDataBuffer.length;
        }
        return postDataBuffer;
    }

    /** Hands the (possibly gzipped) response body to the operation. */
    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        if (mMetrics != null) {
            // Metrics are captured before the status code is stored, so the sent count reflects
            // the body length taken in getPostBody.
            captureMetrics(response);
        }
        mStatusCode = response.statusCode;
        String charset = HttpHeaderParser.parseCharset(response.headers);
        String contentEncoding = response.headers.get("Content-Encoding");
        // Only an exact, case-sensitive "gzip" value turns on decompression; any other encoding is
        // passed through as raw bytes.
        boolean isGzipContent = contentEncoding != null && contentEncoding.equals("gzip");
        Response<byte[]> retValue;
        try {
            InputStream is = new ByteArrayInputStream(response.data);
            if (isGzipContent) {
                is = new GZIPInputStream(is);
            }
            // The operation consumes the body itself, so the parsed result carries no payload and
            // the listener is called with null.
            mOperation.onHttpHandleContentFromStream(is);
            retValue = Response.success(null, null);
        } catch (IOException ioEx) {
            // A read or gunzip failure here turns a successful HTTP reply into a Volley error.
            retValue = Response.error(new VolleyError(ioEx));
        }
        return retValue;
    }

    /** Hands the (possibly gzipped) error body to the operation. */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        VolleyError retValue = volleyError;
        NetworkResponse response = volleyError.networkResponse;
        // Errors such as timeouts or no connection carry no response, so metrics and the status
        // code are left unchanged.
        if (response != null) {
            if (mMetrics != null) {
                captureMetrics(response);
            }
            mStatusCode = response.statusCode;

            String charset = HttpHeaderParser.parseCharset(response.headers);
            String contentEncoding = response.headers.get("Content-Encoding");
            boolean isGzipContent = contentEncoding != null && contentEncoding.equals("gzip");
            try {
                InputStream is = new ByteArrayInputStream(response.data);
                if (isGzipContent) {
                    is = new GZIPInputStream(is);
                }
                // The length is passed as -1 because the decompressed size is not known up front.
                mOperation.onHttpReadErrorFromStream(
                        is, charset, -1, null, response.statusCode);
            } catch (IOException ioEx) {
                // If reading the error body fails, the I/O error replaces the original network
                // error given to the error listener.
                retValue = new VolleyError(ioEx);
            }
        }
        return retValue;
    }

    /**
     * Delivers a successfully parsed network response to the listener passed in the constructor.
     */
    @Override
    protected void deliverResponse(byte[] response) {
        mListener.onResponse(response);
    }

    private void captureMetrics(NetworkResponse response) {
        int bytesReceived = 0;
        // A null response or null body counts as 0 received bytes.
        if (response != null && response.data != null) {
            bytesReceived = response.data.length;
        }
        mMetrics.setConnectionMetrics(
                new HttpOperationConnectionMetrics(mContentLength, bytesReceived));
    }

    @Override
    public void addMarker(String tag) {
        super.addMarker(tag);
        // Volley adds several markers per request, so only the first one opens the metrics
        // transaction.
        if (!mStarted) {
            mStarted = true;
            if (mMetrics != null) {
                mMetrics.onBeginTransaction(mOperation.getName());
            }
        }
    }

    public void onStartResultProcessing() {
        if (mMetrics != null) {
            mMetrics.onStartResultProcessing();
        }
    }

    /**
     * An implementation of {@link HttpConnectionMetrics} that reports the sent and received
     * byte counts of a single request.
     */
    private static final class HttpOperationConnectionMetrics implements HttpConnectionMetrics {
        private int mReceivedBytes;
        private int mSentBytes;

        /**
         * Builds an instance of {@code HttpOperationConnectionMetrics}.
         */
        public HttpOperationConnectionMetrics(int sentBytes, int receivedBytes) {
            mSentBytes = sentBytes;
            mReceivedBytes = receivedBytes;
        }

        @Override
        public long getReceivedBytesCount() {
            return mReceivedBytes;
        }

        @Override
        public long getSentBytesCount() {
            return mSentBytes;
        }

        @Override
        public Object getMetric(String metricName) {
            return null;
        }

        @Override
        public long getRequestCount() {
            // Each instance describes exactly one request and one response.
            return 1L;
        }

        @Override
        public long getResponseCount() {
            return 1L;
        }

        @Override
        public void reset() {
            mSentBytes = 0;
            mReceivedBytes = 0;
        }
    }
}
