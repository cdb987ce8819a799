package unnamed;

/** The states of background work: 0 enqueued, 1 running, 2 succeeded, 3 failed, 4 blocked, 5 cancelled. */
public final class WorkStateUtil {
    private WorkStateUtil() {}

    /** Whether work in that state has ended: succeeded, failed or cancelled. */
    public static boolean isFinished(int state) {
        return state == 2 || state == 3 || state == 5;
    }
}
