package unnamed;

/** Hears that a remote call's stream closed, with its status, progress and trailing headers. */
public interface CallStreamListener {
    void onClosed(Status status, CallProgress progress, CallHeaders trailers);
}
