package unnamed;

/**
 * A listener of the app's lifecycle; no member of it is called.
 */
public interface AppLifecycleListener {
}
