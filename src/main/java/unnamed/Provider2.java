package unnamed;

/**
 * Gives an instance of a binding each time it is asked. {@link Provider} is the same type under
 * the other name that the files use, so every Provider2 is a Provider.
 */
public interface Provider2 extends Provider {
  @Override
  Object get();
}
