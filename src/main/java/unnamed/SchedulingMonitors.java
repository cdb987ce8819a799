package unnamed;

/**
 * The TikTok work manager's scheduling monitors: monitorsProvider holds their set, and they are
 * told on the scheduled executor, which also times them out (TaskScheduler).
 */
public final class SchedulingMonitors {
    public final Object monitorsProvider;
    public final Object scheduledExecutor;

    public SchedulingMonitors(FragmentProvider monitorsProvider, java.util.concurrent.ScheduledExecutorService scheduledExecutor) {
        this.monitorsProvider = monitorsProvider;
        this.scheduledExecutor = scheduledExecutor;
    }
}
