package unnamed;

/** Joins the startup manager to the logger that is told of its tasks (AppStartupListener). */
public final class StartupServices {
    private StartupServices() {
    }

    public static void register(StartupManager manager, StartupLogger logger) {
        manager.setLogger(logger);
    }
}
