package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class ExtensionHandle {
    public final Object stub;

    public ExtensionHandle(Descriptor stub) {
        this.stub = stub;
    }
}
