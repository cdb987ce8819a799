package unnamed;

/**
 * The component that ComponentLookupHolder keeps as its store, looked up in a context's registry.
 * No file calls a member of it.
 */
public interface ComponentB {
}
