package unnamed;

/**
 * The key under which the listener of extension changes is bound; no member of it is called.
 */
public interface ExtensionListener {
}
