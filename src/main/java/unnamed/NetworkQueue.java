package unnamed;

/** The queue of the network requests that wait to be sent; NetworkQueueModule binds it. */
public interface NetworkQueue {
}
