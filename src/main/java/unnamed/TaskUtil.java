package unnamed;

/**
 * The task that a call of the maker's services completes.
 */
public final class TaskUtil {
    private TaskUtil() {}

    public static AsyncResult toTask(LaunchHelpCall call) {
        return call.result;
    }
}
