package com.google.android.apps.plus.service;

import com.google.android.apps.plus.network.HttpOperation;

import java.io.Serializable;
import java.net.HttpURLConnection;

/**
 * How a request of the service ended: the HTTP-style status code, its reason phrase and the
 * exception that stopped it, if any. A result without error has code 200 and no exception.
 */
public class ServiceResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int mErrorCode;
    private final String mReasonPhrase;
    private final Exception mException;

    /**
     * A successful result.
     */
    public ServiceResult() {
        this(HttpURLConnection.HTTP_OK, "Ok", null);
    }

    /**
     * A successful result, or a failed one without details.
     */
    public ServiceResult(boolean success) {
        this(success ? HttpURLConnection.HTTP_OK : 0, success ? "Ok" : "Error", null);
    }

    public ServiceResult(int errorCode, String reasonPhrase, Exception exception) {
        mErrorCode = errorCode;
        mReasonPhrase = reasonPhrase;
        mException = exception;
    }

    /**
     * The result of a finished network operation.
     */
    public ServiceResult(HttpOperation operation) {
        this(operation.getErrorCode(), operation.getReasonPhrase(), operation.getException());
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

    @Override
    public String toString() {
        return "ServiceResult(" + mErrorCode + ", " + mReasonPhrase + ", " + mException + ")";
    }
}
