package unnamed;

/** The client of the squares service: calls go through the RPC stub that it wraps. */
public final class SquaresClient {
    public final Object stub;

    public SquaresClient(Descriptor stub) {
        this.stub = stub;
    }
}
