package unnamed;

/**
 * A context (an activity, or a context wrapper of a fragment) that has a registry of its own.
 */
public interface ComponentRegistryOwner {
  ComponentRegistry getModules();
}
