package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import android.util.Log;

import unnamed.FutureUtils2;
import unnamed.ListenableFuture;
import unnamed.MetricSnapshot;

/**
 * Stand-in for the transmitter that hands metric snapshots to the maker's logging service, which
 * is not rebuilt: it logs the size of each snapshot locally and sends nothing.
 */
public final class ClearcutMetricSnapshotTransmitter {
    private static final String TAG = "MetricTransmitter";

    public ClearcutMetricSnapshotTransmitter() {
    }

    public final ListenableFuture transmit(Context context, MetricSnapshot snapshot) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Metric snapshot of " + snapshot.toByteArray().length + " bytes not sent");
        }
        return FutureUtils2.immediateFuture(null);
    }
}
