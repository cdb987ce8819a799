/*
 * Holds the shared logger for network-capture metrics.
 */
package unnamed;

final class NetworkMetricsLogger {
    public static final Logger2 logger =
            Logger2.forName("com/google/android/libraries/performance/primes/metrics/network/NetworkCapture");
}
