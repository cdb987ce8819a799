package unnamed;

/**
 * A component that ComponentLookupHolder looks up in a context's registry (only to require that it
 * is bound; the holder keeps none of it). No file calls a member of it.
 */
public interface ComponentA {
}
