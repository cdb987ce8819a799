package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

/** Sends the app's metric snapshots through its transmitter, directly or by a broadcast to itself. */
public final class MetricTransmitterService {
    public final Context context;
    public final Optional2 config;
    public final TransmitterConfig transmitterConfig;
    public final ClearcutMetricSnapshotTransmitter transmitter;

    public MetricTransmitterService(Context context, Optional2 config, TransmitterConfig transmitterConfig,
            ClearcutMetricSnapshotTransmitter transmitter) {
        this.context = context;
        this.config = config;
        this.transmitterConfig = transmitterConfig;
        this.transmitter = transmitter;
    }
}
