/*
 * Each call makes a fresh NetworkMonitor; nothing is cached or shared.
 */
package unnamed;

/** Makes network monitors. */
public final class NetworkMonitors {
    private NetworkMonitors() {}

    public static NetworkMonitor newMonitor() {
        return new NetworkMonitor();
    }
}
