/*
 * Holds one static Logger2, created by name when the class initializes.
 */
package unnamed;

public final class ExecutorsModuleKeys {
    public static final Logger2 EXECUTORS_MODULE_KEY = Logger2.forName("com/google/android/libraries/performance/primes/PrimesExecutorsModule");
}
