package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public class ExtensionHandle {
    public final Object stub;
    /** The stub under the name that some callers read it by. */
    public final Object channel;
    /** The stub under the name that the sharing settings read it by. */
    public final Object callFactory;

    public ExtensionHandle(Descriptor stub) {
        this.stub = stub;
        this.channel = stub;
        this.callFactory = stub;
    }
}
