/*
 * Declares accessors that return a SourceDetails and a ListeningExecutor called summary.
 */
package unnamed;

public interface SourceSection {
    SourceDetails getDetails();

    ListeningExecutor getSummary();
}
