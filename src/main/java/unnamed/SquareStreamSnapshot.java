package unnamed;

/** A service client of the component graph: calls go through the RPC stub that it wraps. */
public final class SquareStreamSnapshot {
    public final Object stub;

    public SquareStreamSnapshot(Descriptor stub) {
        this.stub = stub;
    }
}
