/*
 * Singleton with a private constructor; INSTANCE is its only value and is passed to
 * ManagedDataStore as its config.
 */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
