package unnamed;

/** One stream of a remote call as its client sees it; i cancels it with a status. */
public interface ClientStream {
    void i(Status status);
}
