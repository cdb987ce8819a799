package com.google.android.apps.plus.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.EsLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.HttpResponseException;
import org.apache.http.cookie.Cookie;

/**
 * One HTTP request of the app to its servers and the handling of its response. A subclass
 * gives the body ({@link #createPostData}) and reads the response
 * ({@link #onHttpHandleContentFromStream(InputStream, String)}); where an output stream is
 * given, the response body is first copied into it. The request runs through
 * {@link HttpOperationRequestQueue}; {@link #start} waits for it (never call it on the UI
 * thread), {@link #startThreaded} runs it on a thread of its own. Either way the listener hears
 * of the end.
 */
public abstract class HttpOperation {

    /** Hears that an operation ended, with or without error. */
    public interface OperationListener {
        void onOperationComplete(HttpOperation operation);
    }

    private static final String TAG = "HttpTransaction";

    protected final Context mContext;
    protected final EsAccount mAccount;

    private final String mMethod;
    private final String mUrl;
    private final HttpRequestConfiguration mRequestConfiguration;
    private final OutputStream mOutputStream;
    private final Intent mIntent;
    private final OperationListener mListener;

    private volatile boolean mAborted;
    private volatile boolean mThreaded;
    private int mErrorCode = -1;
    private String mReasonPhrase;
    private Exception mException;
    private String mErrorBody;
    private HttpTransactionMetrics mMetrics;
    private EsSyncAdapterService.SyncState mSyncState;
    private HttpEntity mPostEntity;
    private boolean mPostEntityBuilt;

    /**
     * @param method the HTTP method ("GET", "POST", ...)
     * @param url the address of the request
     * @param account the account whose authorization the request carries
     * @param outputStream where the response body is copied to, or null
     * @param intent the service's intent that asked for the operation, or null
     * @param listener hears of the end, or null
     */
    protected HttpOperation(Context context, String method, String url, EsAccount account,
            OutputStream outputStream, Intent intent, OperationListener listener) {
        this(context, method, url, new DefaultHttpRequestConfiguration(context, account), account,
                outputStream, intent, listener);
    }

    protected HttpOperation(Context context, String method, String url,
            HttpRequestConfiguration requestConfiguration, EsAccount account,
            OutputStream outputStream, Intent intent, OperationListener listener) {
        mContext = context;
        mMethod = method;
        mUrl = url;
        mRequestConfiguration = requestConfiguration;
        mAccount = account;
        mOutputStream = outputStream;
        mIntent = intent;
        mListener = listener;
    }

    /**
     * The address with the user's language added as its "hl" parameter.
     */
    protected static String appendLocale(String url) {
        return appendParameter(url, "hl", Locale.getDefault().toLanguageTag());
    }

    /**
     * The address with the kind of sync added: "sync=full" or "sync=incremental".
     */
    protected static String appendSyncParameter(String url, boolean fullSync) {
        return appendParameter(url, "sync", fullSync ? "full" : "incremental");
    }

    private static String appendParameter(String url, String name, String value) {
        StringBuilder builder = new StringBuilder(url);
        builder.append(url.indexOf('?') < 0 ? '?' : '&');
        builder.append(name).append('=').append(Uri.encode(value));
        return builder.toString();
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public HttpRequestConfiguration getHttpRequestConfiguration() {
        return mRequestConfiguration;
    }

    public EsAccount getAccount() {
        return mAccount;
    }

    public Intent getIntent() {
        return mIntent;
    }

    /**
     * The stream that the response body was copied to, as given to the constructor.
     */
    protected OutputStream getOutputStream() {
        return mOutputStream;
    }

    /**
     * The body of the request, or null for none.
     */
    protected HttpEntity createPostData() throws IOException {
        return null;
    }

    /**
     * The body, built once per run of the operation.
     */
    private synchronized HttpEntity getPostEntity() throws IOException {
        if (!mPostEntityBuilt) {
            mPostEntity = createPostData();
            mPostEntityBuilt = true;
        }
        return mPostEntity;
    }

    /**
     * The bytes of the body that {@link #createPostData} gives, or null.
     */
    public byte[] getPostData() {
        try {
            HttpEntity entity = getPostEntity();
            if (entity == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            entity.writeTo(bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot build the request of " + getName(), e);
        }
    }

    /**
     * The content type of the request's body.
     */
    public String getPostBodyContentType() {
        try {
            HttpEntity entity = getPostEntity();
            if (entity != null && entity.getContentType() != null) {
                return entity.getContentType().getValue();
            }
        } catch (IOException e) {
            Log.w(TAG, "Cannot build the request of " + getName(), e);
        }
        if (mRequestConfiguration instanceof DefaultHttpRequestConfiguration) {
            return ((DefaultHttpRequestConfiguration) mRequestConfiguration).getContentType();
        }
        return "application/octet-stream";
    }

    /**
     * Runs the request and waits for its end.
     */
    public void start() {
        start(null, null);
    }

    public void start(HttpTransactionMetrics metrics) {
        start(null, metrics);
    }

    /**
     * Runs the request as part of a sync, which may cancel it, and waits for its end.
     */
    public void start(EsSyncAdapterService.SyncState syncState, HttpTransactionMetrics metrics) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(getName() + " must not run on the UI thread");
        }
        mSyncState = syncState;
        mMetrics = metrics;
        mErrorCode = -1;
        mReasonPhrase = null;
        mException = null;
        mErrorBody = null;
        synchronized (this) {
            mPostEntity = null;
            mPostEntityBuilt = false;
        }

        boolean retried = false;
        while (true) {
            if (mAborted || (mSyncState != null && mSyncState.isCanceled())) {
                mAborted = true;
                onHttpOperationComplete(0, "Aborted", new IOException(getName() + " aborted"));
                break;
            }
            Exception error = execute();
            if (error != null && !retried && isImmediatelyRetryableError(error)) {
                retried = true;
                if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, getName() + " retrying after " + error);
                }
                if (isAuthenticationError(error)) {
                    try {
                        mRequestConfiguration.invalidateAuthToken();
                    } catch (IOException e) {
                        Log.w(TAG, "Cannot renew the auth token", e);
                    }
                }
                continue;
            }
            if (error == null) {
                onHttpOperationComplete(HttpURLConnection.HTTP_OK, "OK", null);
            } else if (error instanceof HttpResponseException) {
                onHttpOperationComplete(((HttpResponseException) error).getStatusCode(),
                        error.getMessage(), error);
            } else {
                onHttpOperationComplete(0, error.getMessage(), error);
            }
            break;
        }
        tellListener(mListener);
    }

    /**
     * Tells the listener that the operation ended: on the main thread when it was started
     * threaded, as EsService.completeRequest hands on its results; else on this thread.
     */
    protected void tellListener(final OperationListener listener) {
        if (listener == null) {
            return;
        }
        if (!mThreaded) {
            listener.onOperationComplete(this);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onOperationComplete(HttpOperation.this);
            }
        });
    }

    /**
     * Runs the request on a thread of its own; the listener hears of its end on the main thread.
     */
    public void startThreaded() {
        mThreaded = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                start();
            }
        }, getName()).start();
    }

    /**
     * Sends the request through the queue and waits; returns the error, or null on success.
     */
    private Exception execute() {
        final CountDownLatch done = new CountDownLatch(1);
        final Exception[] error = new Exception[1];
        final HttpOperationRequest[] holder = new HttpOperationRequest[1];
        holder[0] = new HttpOperationRequest(this, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                done.countDown();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                error[0] = toException(volleyError);
                done.countDown();
            }
        }, mMetrics);
        HttpOperationRequestQueue.getInstance(mContext).execute(holder[0]);
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            holder[0].cancel();
            return new IOException(getName() + " interrupted", e);
        }
        return error[0];
    }

    private Exception toException(VolleyError volleyError) {
        NetworkResponse response = volleyError.networkResponse;
        if (response != null && response.statusCode != HttpURLConnection.HTTP_OK) {
            String reason = mErrorBody != null ? mErrorBody : "HTTP " + response.statusCode;
            return new HttpResponseException(response.statusCode, reason);
        }
        Throwable cause = volleyError.getCause();
        if (cause instanceof Exception) {
            return (Exception) cause;
        }
        return volleyError;
    }

    /**
     * Whether the request failed for want of a connection (no network, the server not reached, a
     * time-out) rather than with an answer of the server.
     */
    public static boolean isConnectionError(Exception e) {
        return (e instanceof IOException && !(e instanceof HttpResponseException))
                || e instanceof com.android.volley.NoConnectionError;
    }

    private static boolean isAuthenticationError(Exception e) {
        return e instanceof HttpResponseException
                && ((HttpResponseException) e).getStatusCode()
                        == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    /**
     * Whether the request is sent once more at once after this error; by default after a
     * refused authorization, whose token is then renewed.
     */
    protected boolean isImmediatelyRetryableError(Exception e) {
        return isAuthenticationError(e);
    }

    /**
     * Hands the response body to the operation: copied first into the output stream where one
     * was given.
     */
    public void onHttpHandleContentFromStream(InputStream in) throws IOException {
        if (mAborted) {
            throw new IOException(getName() + " aborted");
        }
        if (mOutputStream != null) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                mOutputStream.write(buffer, 0, count);
            }
            mOutputStream.flush();
        }
        onHttpHandleContentFromStream(in, null);
    }

    /**
     * Reads the response; by default it is read to its end and dropped.
     *
     * @param contentType the response's content type where known, else null
     */
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        onStartResultProcessing();
        byte[] buffer = new byte[8192];
        while (in.read(buffer) != -1) {
            // Dropped.
        }
    }

    /**
     * Reads the body of an error response, kept as the error's reason and logged.
     */
    public void onHttpReadErrorFromStream(InputStream in, String charset, int length,
            Header[] headers, int statusCode) throws IOException {
        Charset cs;
        try {
            cs = charset != null ? Charset.forName(charset) : Charset.forName("UTF-8");
        } catch (RuntimeException e) {
            cs = Charset.forName("UTF-8");
        }
        StringBuilder text = new StringBuilder();
        Reader reader = new InputStreamReader(in, cs);
        char[] buffer = new char[1024];
        int count;
        // Only the start of the body is kept.
        while ((count = reader.read(buffer)) != -1 && text.length() < 4096) {
            text.append(buffer, 0, count);
        }
        mErrorBody = text.length() > 0 ? text.toString() : null;
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, getName() + " HTTP " + statusCode + ": " + mErrorBody);
        }
    }

    /**
     * A cookie that the server set; nothing is kept by default.
     */
    public void onHttpCookie(Cookie cookie) {
        if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, getName() + " cookie: " + cookie.getName());
        }
    }

    /**
     * Marks the start of the response's processing.
     */
    protected void onStartResultProcessing() {
        if (mMetrics != null) {
            mMetrics.onStartResultProcessing();
        }
    }

    /**
     * The end of the operation: its status code, reason and error, kept for the getters.
     */
    protected void onHttpOperationComplete(int errorCode, String reasonPhrase, Exception ex) {
        mErrorCode = errorCode;
        mReasonPhrase = reasonPhrase;
        mException = ex;
        if (ex != null && EsLog.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, getName() + " failed: " + errorCode + " " + reasonPhrase, ex);
        }
    }

    /**
     * Stops the operation: one not yet sent is not sent, one whose response comes is dropped.
     */
    public void abort() {
        mAborted = true;
    }

    public boolean isAborted() {
        return mAborted;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getReasonPhrase() {
        return mReasonPhrase;
    }

    public Exception getException() {
        return mException;
    }

    public boolean hasError() {
        return mErrorCode != HttpURLConnection.HTTP_OK || mException != null;
    }

    /** Logs the failure, under the given tag, when the operation ended with an error. */
    public void logError(String name) {
        if (hasError()) {
            Log.w(name, "Operation failed with code " + mErrorCode, mException);
        }
    }
}
