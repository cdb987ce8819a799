package unnamed;

/**
 * Marks a part that is told of lifecycle steps; the interfaces that extend it name the steps
 * (activity started, trimmed memory, ...).
 */
public interface LifecycleListener {
}
