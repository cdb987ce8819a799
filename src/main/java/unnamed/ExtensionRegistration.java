package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class ExtensionRegistration {
    public final Object stub;

    public ExtensionRegistration(Descriptor stub) {
        this.stub = stub;
    }
}
