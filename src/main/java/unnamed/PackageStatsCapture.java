package unnamed;

/** Reads the storage that the app's package takes (see Peer#invokePackageStats). */
public final class PackageStatsCapture {
    public static final Logger2 logger =
        Logger2.forName("com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCapture");

    private PackageStatsCapture() {
    }
}
