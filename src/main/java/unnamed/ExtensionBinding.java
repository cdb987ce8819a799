package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class ExtensionBinding {
    public final Object stub;

    public ExtensionBinding(Descriptor stub) {
        this.stub = stub;
    }
}
