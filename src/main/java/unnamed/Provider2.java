package unnamed;

/**
 * Gives an instance of a binding each time it is asked. {@link Provider} and
 * {@link DependencyProvider} are the same type under the other names that the files use, so every
 * Provider2 is one of each.
 */
public interface Provider2 extends DependencyProvider {
  @Override
  Object get();
}
