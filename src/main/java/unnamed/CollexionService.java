package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class CollexionService {
    public final Object stub;

    public CollexionService(Descriptor stub) {
        this.stub = stub;
    }
}
