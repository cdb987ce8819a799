/*
 * Factory that calls the activity provider's get, discards its result, and returns a new
 * PollDataHandler on each call.
 */
package unnamed;

public final class PollDataHandlerProvider implements Factory2 {
    private final Provider2 activityProvider;

    @Override
    public final PollDataHandler get() {
        ((CmdFactory) this.activityProvider).get();
        return new PollDataHandler();
    }

    public PollDataHandlerProvider(final Provider2 activityProvider) {
        this.activityProvider = activityProvider;
    }
}
