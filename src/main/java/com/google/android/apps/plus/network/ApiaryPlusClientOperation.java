/*
 * Runs a Plus operation for the platform. startThreaded calls start on a new named thread, which
 * builds a client whose request initializer copies the configuration's headers into each request.
 * It then runs the operation's calls, records the outcome and calls the listener. The error code
 * reads -1 until the outcome is recorded, then 200 or 0. The listener is called on that worker
 * thread, so it reads the result through the getters there.
 */
package com.google.android.apps.plus.network;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.services.plus.Plus;

import java.util.Map;

/**
 * Runs one {@link ApiaryOperation.PlusOperation} on its own thread, on a Plus client whose requests
 * carry the account's token for the operation's scope and the calling app's headers, then tells
 * the listener: code 200 when every call succeeded, else 0 with the exception.
 */
public class ApiaryPlusClientOperation {

    /** Hears that an operation ended, with or without error. */
    public interface OperationListener {
        void onOperationComplete(ApiaryPlusClientOperation operation);
    }

    private final Context mContext;
    private final EsAccount mAccount;
    private final Intent mIntent;
    private final ApiaryApiInfo mApiInfo;
    private final OperationListener mListener;
    private final ApiaryOperation.PlusOperation mOperation;

    /**
     * -1 marks an operation that has not finished. The 0 used for any exception is not an HTTP
     * status.
     */
    private int mErrorCode = -1;
    private String mReasonPhrase;
    private Exception mEx;

    public ApiaryPlusClientOperation(Context context, EsAccount account, Intent intent,
            ApiaryApiInfo apiInfo, OperationListener listener,
            ApiaryOperation.PlusOperation operation) {
        mContext = context;
        mAccount = account;
        mIntent = intent;
        mApiInfo = apiInfo;
        mListener = listener;
        mOperation = operation;
    }

    public void startThreaded() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                start();
            }
        }, "ApiaryPlusClientOperation").start();
    }

    private void start() {
        // No backend override is passed here, unlike the post operation.
        final HttpRequestConfiguration config = new PlatformHttpRequestConfiguration(mContext,
                mAccount, mOperation.getScope(), null, mApiInfo);
        Plus plus = new Plus(new HttpTransport(), new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest request) {
                // Headers are computed for each request from its built URL, so the configuration
                // is asked afresh each time a request is initialized.
                for (Map.Entry<String, String> header
                        : config.getHeaders(request.getUrl().build()).entrySet()) {
                    request.getHeaders().put(header.getKey(), header.getValue());
                }
            }
        }, new GsonFactory(), UserAgent.from(mContext));
        try {
            mOperation.performApiaryCalls(plus, mApiInfo);
            mErrorCode = 200;
            mReasonPhrase = "OK";
        } catch (Exception e) {
            mErrorCode = 0;
            mReasonPhrase = e.getMessage();
            mEx = e;
        }
        // A null listener is allowed; the outcome then stays readable through the getters.
        if (mListener != null) {
            mListener.onOperationComplete(this);
        }
    }

    public ApiaryOperation.PlusOperation getOperation() {
        return mOperation;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getReasonPhrase() {
        return mReasonPhrase;
    }

    public Exception getEx() {
        return mEx;
    }
}
