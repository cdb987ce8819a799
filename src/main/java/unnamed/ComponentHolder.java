package unnamed;

/**
 * Owns a component of the graph (the application's, an activity's, a fragment's or a view's),
 * made the first time it is asked for.
 */
public interface ComponentHolder {
  Object generatedComponent();
}
