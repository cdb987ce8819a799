package unnamed;

/** The logger of the performance monitor's core metrics module. */
public final class CoreMetricsLogging {
    public static final Logger2 logger =
            Logger2.forName("com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule");

    private CoreMetricsLogging() {
    }
}
