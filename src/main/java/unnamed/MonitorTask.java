package unnamed;

/** Does what the switch says to one scheduling monitor, on the monitors' executor (TaskScheduler, kind 14). */
public final class MonitorTask implements FutureSource {
    private final MonitorSwitch action;
    private final SchedulingMonitor monitor;
    private final int kind;

    public MonitorTask(MonitorSwitch action, SchedulingMonitor monitor, int kind) {
        this.action = action;
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        return (ListenableFuture) action.apply(monitor);
    }
}
