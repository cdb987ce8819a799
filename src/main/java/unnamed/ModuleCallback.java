package unnamed;

/**
 * The key under which an activity made of parts holds its ModuleHandler (ModuleProvider kind 15).
 */
public interface ModuleCallback {
}
