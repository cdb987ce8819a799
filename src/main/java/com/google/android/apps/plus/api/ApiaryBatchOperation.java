package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.HttpTransactionMetrics;
import com.google.android.apps.plus.service.EsSyncAdapterService;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the operations added to it one after the other, as one operation: it ends with the error
 * of the first of them that failed, or with none, and then tells its listener. Each added
 * operation keeps its own result and tells its own listener.
 */
public class ApiaryBatchOperation extends HttpOperation {

    private final List<HttpOperation> mOperations = new ArrayList<HttpOperation>();
    private final HttpOperation.OperationListener mBatchListener;

    public ApiaryBatchOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, "POST", null, null, account, null, intent, null);
        mBatchListener = listener;
    }

    public void add(HttpOperation operation) {
        mOperations.add(operation);
    }

    @Override
    public void start(EsSyncAdapterService.SyncState syncState, HttpTransactionMetrics metrics) {
        HttpOperation failed = null;
        for (HttpOperation operation : mOperations) {
            if (isAborted() || (syncState != null && syncState.isCanceled())) {
                operation.abort();
            }
            operation.start(syncState, metrics);
            if (failed == null && operation.hasError()) {
                failed = operation;
            }
        }
        if (failed == null) {
            onHttpOperationComplete(200, "OK", null);
        } else {
            onHttpOperationComplete(failed.getErrorCode(), failed.getReasonPhrase(),
                    failed.getException());
        }
        tellListener(mBatchListener);
    }
}
