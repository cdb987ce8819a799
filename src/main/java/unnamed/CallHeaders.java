package unnamed;

/**
 * The headers that come with a remote call's close (its trailers), which the stream hands on to
 * its listener (StreamCloseRunnable); nothing here reads them.
 */
public final class CallHeaders {
}
