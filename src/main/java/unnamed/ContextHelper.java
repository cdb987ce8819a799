package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class ContextHelper {
    public final Object delegate;

    public ContextHelper(Descriptor delegate) {
        this.delegate = delegate;
    }
}
