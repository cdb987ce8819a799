package unnamed;

/** A context that holds the fragment's component, which the views made with it are injected from. */
public interface ComponentManagerContext {
}
