package unnamed;

/** The logger of the background work library, that its steps ask for as they run. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {}

    public static WorkLogger get() {
        return INSTANCE;
    }
}
