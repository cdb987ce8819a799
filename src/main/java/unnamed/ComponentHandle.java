package unnamed;

/**
 * A handle on a component, as a ComponentHandleProvider supplies it.
 */
public interface ComponentHandle {
}
