package unnamed;

/**
 * Provides the initializer that a stream refresh scheduler's binding runs first.
 */
public interface InitializerFactory extends Provider2 {
  @Override
  Object get();
}
