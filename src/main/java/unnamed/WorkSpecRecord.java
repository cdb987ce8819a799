package unnamed;

/**
 * The stored description of a piece of background work: its id and generation, the worker class
 * that runs it, whether it waits on constraints, and its state (WorkStateUtil).
 */
public final class WorkSpecRecord {
    public final String id;
    public final int generation;
    public final String workerClassName;
    private final boolean constrained;
    public int state;

    public WorkSpecRecord(String id, int generation, String workerClassName, boolean constrained) {
        this.id = id;
        this.generation = generation;
        this.workerClassName = workerClassName;
        this.constrained = constrained;
    }

    public boolean hasConstraints() {
        return constrained;
    }
}
