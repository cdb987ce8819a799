package unnamed;

/** Runs the app's startup tasks; StartupModule binds it. */
public interface StartupManager {
}
