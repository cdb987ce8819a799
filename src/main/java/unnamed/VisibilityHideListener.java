package unnamed;

/**
 * The name under which some parts take the lifecycle's events, as {@link LifecycleListener}
 * does; the interfaces and methods that they implement name the steps.
 */
public interface VisibilityHideListener extends LifecycleListener {
}
