package unnamed;

/**
 * How far a remote call got before its stream closed, as the stream hands it to its listener
 * (StreamCloseRunnable) with the status and the trailing headers.
 */
public enum CallProgress {
    /** The server took the call and answered it. */
    PROCESSED,
    /** The call never reached the server, so it may be sent again. */
    REFUSED,
}
