package unnamed;

/**
 * Runs the calls of the clients of the maker's services. Stand-in for outside code: with no
 * services app, a call runs at once on the caller's thread.
 */
public final class RequestManager {
    public void enqueue(Runnable call) {
        call.run();
    }
}
