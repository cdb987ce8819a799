package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class DescriptorWrapper {
    public final Object delegate;

    public DescriptorWrapper(Descriptor delegate) {
        this.delegate = delegate;
    }
}
