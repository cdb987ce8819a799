package unnamed;

/** The ids of background work. */
public final class WorkIds {
    private WorkIds() {}

    public static String idOf(WorkSpecRecord workSpec) {
        return workSpec.id;
    }

    /** The id of the work together with its generation. */
    public static WorkGenerationalId generationalId(WorkSpecRecord workSpec) {
        return new WorkGenerationalId(workSpec.id, workSpec.generation);
    }
}
