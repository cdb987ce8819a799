package com.google.android.libraries.performance.primes.transmitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import unnamed.GeneratedMessage;
import unnamed.MetricSnapshot;

/**
 * Receives a metric snapshot that the app broadcast to itself ("MetricSnapshot", its bytes) with
 * the class names of the transmitters that are to send it ("Transmitters"), and sends it.
 */
public final class LifeboatReceiver extends BroadcastReceiver {
    private static final String TAG = "LifeboatReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] bytes = intent.getByteArrayExtra("MetricSnapshot");
        String[] transmitters = intent.getStringArrayExtra("Transmitters");
        if (bytes == null || transmitters == null) {
            return;
        }
        MetricSnapshot snapshot = (MetricSnapshot) GeneratedMessage.parseFrom(MetricSnapshot.DEFAULT_INSTANCE, bytes);
        for (String name : transmitters) {
            if (ClearcutMetricSnapshotTransmitter.class.getName().equals(name)) {
                new ClearcutMetricSnapshotTransmitter().transmit(context, snapshot);
            } else {
                Log.w(TAG, "Unknown transmitter " + name);
            }
        }
    }
}
