package com.google.android.apps.plus.network;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.plus.util.EsLog;

import org.apache.http.HttpConnectionMetrics;

/**
 * Collects the timings and byte counts of one HTTP transaction: when it began, when the
 * response's processing started, and the bytes sent and received. Logged under
 * "HttpTransaction" at debug level.
 */
public class HttpTransactionMetrics {

    private static final String TAG = "HttpTransaction";

    private String mName;
    private long mBeginTime;
    private long mProcessingTime;
    private long mSentBytes;
    private long mReceivedBytes;

    /**
     * Marks the start of the transaction of the named operation.
     */
    public void onBeginTransaction(String name) {
        mName = name;
        mBeginTime = SystemClock.elapsedRealtime();
        mProcessingTime = 0;
    }

    /**
     * Marks the moment the response starts to be processed.
     */
    public void onStartResultProcessing() {
        mProcessingTime = SystemClock.elapsedRealtime();
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, toString());
        }
    }

    /**
     * Records the bytes that the transaction sent and received.
     */
    public void setConnectionMetrics(HttpConnectionMetrics metrics) {
        if (metrics != null) {
            mSentBytes = metrics.getSentBytesCount();
            mReceivedBytes = metrics.getReceivedBytesCount();
        }
    }

    @Override
    public String toString() {
        long networkMillis = mProcessingTime > 0 && mBeginTime > 0 ? mProcessingTime - mBeginTime : -1;
        return "[" + mName + "] network: " + networkMillis + " ms, sent: " + mSentBytes
                + " bytes, received: " + mReceivedBytes + " bytes";
    }
}
