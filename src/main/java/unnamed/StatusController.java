package unnamed;

/**
 * Keeps a group's status: the status, the executor it schedules on, two lazily made dependencies, a provider asked on use and where it reports.
 */
public final class StatusController {
    public final GroupStatus groupStatus;
    public final ScheduledExecutor scheduledExecutor;
    public final LazyHandle firstLazy;
    public final LazyHandle secondLazy;
    public final Provider2 provider;
    public final StatusReporter statusReporter;

    public StatusController(GroupStatus groupStatus, ScheduledExecutor scheduledExecutor, LazyHandle firstLazy, LazyHandle secondLazy, Provider2 provider, StatusReporter statusReporter) {
        this.groupStatus = groupStatus;
        this.scheduledExecutor = scheduledExecutor;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.provider = provider;
        this.statusReporter = statusReporter;
    }
}
