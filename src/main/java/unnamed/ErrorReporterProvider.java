package unnamed;

/** Hands out the error reporter that the component graph holds. */
public interface ErrorReporterProvider {
    ErrorReporter get();
}
