package unnamed;

/**
 * The name under which some parts take the lifecycle's events, its results and saved state among
 * them: the same as Attachable.
 */
public interface ActivityResultListener2 extends Attachable {
}
