package unnamed;

/**
 * Something that happened in the UI, posted from a view or fragment and passed up the view tree
 * to the {@link EventHandler}s registered for its class.
 */
public interface Event {
}
