package unnamed;

/**
 * The key under which the share box's event sink is bound; no member of it is called.
 */
public interface ShareboxEventHandler {
}
