package unnamed;

/** A periodic piece of background work: its name, the worker that does it and when it runs. */
public final class PeriodicWorkRequest {
    public final TagFactory tag;
    public final WorkerAdapter worker;
    public final PeriodicSchedule schedule;

    PeriodicWorkRequest(TagFactory tag, WorkerAdapter worker, PeriodicSchedule schedule) {
        this.tag = tag;
        this.worker = worker;
        this.schedule = schedule;
    }
}
