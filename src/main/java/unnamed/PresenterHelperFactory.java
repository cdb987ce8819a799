package unnamed;

/**
 * Provides the helper that an account presenter is built with.
 */
public interface PresenterHelperFactory extends Provider2 {
  @Override
  PresenterHelper get();
}
