package unnamed;

/**
 * The key under which an activity made of parts holds its ListenerHandler (ModuleProvider kind 17).
 */
public interface ListenerCallback {
}
