package unnamed;

/**
 * Creates a PollDataHandler, preparing the activity provider first.
 */
public final class PollDataHandlerProvider implements InstanceFactory {
    private final Provider2 activityProvider;

    @Override
    public final PollDataHandler createHandler() {
        ((CmdFactory) this.activityProvider).prepare();
        return new PollDataHandler();
    }

    public PollDataHandlerProvider(final Provider2 activityProvider) {
        this.activityProvider = activityProvider;
    }
}
