package unnamed;

/** Stores the network queue; NetworkQueueModule binds it. */
public interface QueueStore {
}
