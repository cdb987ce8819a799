package unnamed;

/**
 * The key under which the listener of collexion events is bound; no member of it is called.
 */
public interface CollexionListener {
}
