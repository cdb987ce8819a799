/*
 * A FailureReporter whose report ignores both the event and the error.
 */
package unnamed;

public final class NoOpFailureReporter implements FailureReporter {
    public NoOpFailureReporter() {
    }

    @Override
    public final void report(MonitorEvent event, Optional2 error) {
    }
}
