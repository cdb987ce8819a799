package unnamed;

/** A task queued for a dispatcher: its id and the work it runs. */
public final class TaskRecord {
    public final String id;
    public final Runnable work;

    public TaskRecord(String id, Runnable work) {
        this.id = id;
        this.work = work;
    }
}
