package unnamed;

/**
 * Receives each failure report that passes the report filter, with the throwable behind it when
 * one is known.
 */
public interface FailureReporter {
    void report(MonitorEvent event, Optional2 error);
}
