package unnamed;

/**
 * The name under which some parts take the lifecycle's events: the same as Attachable, and the
 * part reads its saved state back before it is created.
 */
public interface BundleComponent extends Attachable {
  /** Reads back what onSaveInstanceState stored, before onCreate; only when there is a saved state. */
  default void restoreInstanceState(android.os.Bundle savedInstanceState) {}
}
