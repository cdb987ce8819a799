package unnamed;

/**
 * The key under which the listener of service operations is bound; no member of it is called.
 */
public interface OpsListener {
}
