package unnamed;

/**
 * A binding that builds the RPC stub of one service; the service clients of the component graph
 * wrap what it builds.
 */
public interface Builder extends Provider2 {
    Descriptor build();
}
