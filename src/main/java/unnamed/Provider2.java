package unnamed;

/**
 * Gives an instance of a binding each time it is asked.
 */
public interface Provider2 {
  Object get();
}
