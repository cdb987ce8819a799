package unnamed;

/** Initializes the network queue, added by NetworkQueueModule under Initializer. */
public final class NetworkQueueInitializer {
}
