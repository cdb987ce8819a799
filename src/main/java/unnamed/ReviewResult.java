package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class ReviewResult {
    public final Object stub;

    public ReviewResult(Descriptor stub) {
        this.stub = stub;
    }
}
