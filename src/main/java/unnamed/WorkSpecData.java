package unnamed;

/** What a work request runs: its worker's class name, input, initial delay (ms) and constraints. */
public final class WorkSpecData {
    public final String workerClassName;
    public WorkData inputData;
    public long initialDelay;
    public WorkConstraints constraints = WorkConstraints.NONE;

    public WorkSpecData(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
