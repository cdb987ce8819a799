package unnamed;

/** Runs the app's startup tasks; StartupModule binds it. */
public interface StartupManager {
    /** Runs the startup tasks that the app's parts bind (StartupTask). */
    void start();

    /** The logger that is told of each task that start runs. */
    void setLogger(StartupLogger logger);
}
