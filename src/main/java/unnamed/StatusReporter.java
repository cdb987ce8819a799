package unnamed;

/**
 * Where a status controller reports to.
 */
public interface StatusReporter {
}
