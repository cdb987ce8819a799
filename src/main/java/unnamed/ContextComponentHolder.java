package unnamed;

/**
 * A context that holds the component of the screen part it belongs to, as ComponentHolder does for
 * views and fragments; lookups that unwrap contexts stop at it.
 */
public interface ContextComponentHolder {
}
