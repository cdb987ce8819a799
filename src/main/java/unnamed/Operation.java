package unnamed;

/** A piece of work against the server that a caller starts and then asks how it went. */
public interface Operation {
    /** Runs the operation to its end. */
    void start();

    boolean hasError();

    int getErrorCode();

    Exception getException();

    /** A name of the operation for logs. */
    String getTag();

    void cancel();

    boolean isCancelled();
}
