package unnamed;

/**
 * Work that runs once the application has started; the listeners are bound all together under this
 * type.
 */
public interface StartupListener {
    /** Does nothing unless the listener has startup work. */
    default void onApplicationStartup() {
    }
}
