/*
 * Completes one network sample and batches it. get() stamps process state and network type onto
 * the sample, then appends it to the module's shared pending list under the module lock. Once the
 * batch is full, it builds one network metric from all pending samples and submits it through the
 * module executor; otherwise it returns an empty result. In every case it decrements the module's
 * active-task counter.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public final class NetworkSampleTask implements FutureSource {
    public final NetworkCaptureModule module;
    public final NetworkSample sample;
    public final long startMs;

    @Override
    public final ListenableFuture get() {
        NetworkCaptureModule module = this.module;
        NetworkSample sample = this.sample;
        long startMs = this.startMs;
        ListenableFuture result;
        try {
            int processState = StringUtils.forNumber(((ProcessState) module.processStateProvider.get()).code);
            // Only process state 5 records startMs as the sample timestamp; other states leave it
            // unset.
            if (processState != 0 && processState == 5) {
                sample.sampleTimestamp = Optional2.of(startMs);
            }
            Context context = module.context;
            sample.processStats = StatsProtoUtil.getProcessStats(context);
            // Stays -1 when there is no ConnectivityManager, no active network, or the
            // network-state permission is missing.
            int networkType = -1;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        networkType = activeNetworkInfo.getType();
                    }
                }
            } catch (SecurityException securityException) {
                StringUtils.logException(Logger.instance.warning(),
                        "Failed to get network type, Please add: android.permission.ACCESS_NETWORK_STATE to AndroidManifest.xml",
                        "com/google/android/libraries/performance/primes/metrics/network/NetworkCapture",
                        "getNetworkType", '$', "NetworkCapture.java", securityException);
            }
            int n = NetworkTypes.fromType(networkType);
            // A mapped value of 0 is stored as 1, so networkType is never 0.
            sample.networkType = n == 0 ? 1 : n;
            int batchSize = ((CaptureConfig) module.captureConfigProvider.get()).batchSize;
            NetworkSample[] samples;
            synchronized (module.lock) {
                module.pendingSamples.ensureCapacity(batchSize);
                module.pendingSamples.add(sample);
                // Flushes when the list reaches batchSize. With batchSize 3, the first two calls
                // return the empty result and the third submits all three samples and clears the
                // list; a batchSize of 1 or less flushes every sample.
                if (module.pendingSamples.size() >= batchSize) {
                    ArrayList pending = module.pendingSamples;
                    // Copying under the lock before clear() gives the metric its own array,
                    // unaffected by later appends.
                    samples = (NetworkSample[]) pending.toArray(new NetworkSample[pending.size()]);
                    module.pendingSamples.clear();
                } else {
                    samples = null;
                }
            }
            if (samples == null) {
                result = EmptyOptional.INSTANCE;
            } else {
                Executor2 executor = module.executor;
                MetricBuilder builder = Protos.newBuilder();
                builder.setNetworkMetric(((SampleFactory) module.sampleFactoryProvider.get()).create(samples));
                result = executor.submit(builder.build());
            }
        } finally {
            // Runs even if building or submitting throws, so each task decrements activeCount
            // exactly once.
            module.activeCount.decrementAndGet();
        }
        return result;
    }

    public NetworkSampleTask(NetworkCaptureModule networkCaptureModule, NetworkSample sample, long startMs) {
        this.module = networkCaptureModule;
        this.sample = sample;
        this.startMs = startMs;
    }
}
