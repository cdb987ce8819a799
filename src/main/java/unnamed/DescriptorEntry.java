package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class DescriptorEntry {
    public final Object descriptor;

    public DescriptorEntry(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
