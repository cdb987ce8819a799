package unnamed;

/**
 * The name under which some parts take the lifecycle's events: the same as Attachable.
 */
public interface ActivityResultObserver extends Attachable {
}
