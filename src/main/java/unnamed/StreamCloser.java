package unnamed;

/** Closes a remote call's stream with a status, progress and trailing headers (StreamCloseRunnable case 15). */
public interface StreamCloser {
    void close(Status status, CallProgress progress, CallHeaders trailers);
}
