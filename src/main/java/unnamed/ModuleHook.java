package unnamed;

/** A hook that a module adds to the registry's list. */
public interface ModuleHook {
}
