package unnamed;

/**
 * Provides where a status controller reports to.
 */
public interface StatusReporterFactory extends Provider2 {
  @Override
  StatusReporter get();
}
