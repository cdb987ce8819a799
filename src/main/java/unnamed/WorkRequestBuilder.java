package unnamed;

/** Builds a periodic piece of background work (PeriodicWorkRequest): it needs all three parts. */
public final class WorkRequestBuilder {
    public TagFactory tag;
    public PeriodicSchedule schedule;
    private WorkerAdapter worker;

    public void setWorker(WorkerAdapter worker) {
        this.worker = worker;
    }

    public PeriodicWorkRequest build() {
        if (tag == null || worker == null || schedule == null) {
            throw new IllegalStateException("A work request needs a tag, a worker and a schedule");
        }
        return new PeriodicWorkRequest(tag, worker, schedule);
    }
}
