package unnamed;

/**
 * The name under which some parts take the lifecycle's events: the same as Attachable.
 */
public interface LoadListener extends Attachable {
  /** Once the view is created and its activity too: the part starts loading its data. */
  default void onLoad(android.os.Bundle savedInstanceState) {}
}
