package unnamed;

/** What the device's network can do; NetworkCapabilityModule binds it. */
public interface NetworkCapability {
}
