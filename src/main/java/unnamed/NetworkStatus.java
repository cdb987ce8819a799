package unnamed;

/** The status of the device's network; NetworkCapabilityModule binds it. */
public interface NetworkStatus {
}
