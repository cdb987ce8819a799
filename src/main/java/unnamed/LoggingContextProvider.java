package unnamed;

/**
 * Provides the logging context of a post card presenter.
 */
public interface LoggingContextProvider extends Provider2 {
  @Override
  LoggingContext get();
}
