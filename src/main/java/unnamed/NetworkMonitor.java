package unnamed;

/** Watches the network for the screen that holds it; a new one is made for each screen. */
public class NetworkMonitor {
}
