package unnamed;

/** The status of the device's network; NetworkCapabilityModule binds it. */
public interface NetworkStatus {
    /** Whether the device has a connected network now. */
    boolean isAvailable();
}
