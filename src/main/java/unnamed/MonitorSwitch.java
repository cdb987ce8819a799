package unnamed;

/** What is done to each scheduling monitor when work is scheduled (kind 6): it is told (TaskScheduler). */
public final class MonitorSwitch implements Function2 {
    private final int kind;

    public MonitorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object monitor) {
        return ((SchedulingMonitor) monitor).onWorkScheduled();
    }
}
