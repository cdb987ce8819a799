package unnamed;

/** What the delayed-task service takes from the app's component. */
public interface TaskGcoreComponent {
    TaskTracer taskTracer();

    TaskFactory taskFactory();

    GcmTaskHandle gcmTaskHandle();

    /** Makes sure the delayed-task framework is set up before a task runs. */
    void ensureInitialized();
}
