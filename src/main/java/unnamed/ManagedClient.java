package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A client that the client manager keeps under its key: it remembers the last failed connection and
 * tells its failure listener of it.
 */
public final class ManagedClient {
    private final ConnectionFailureHandler failureHandler;
    public ConnectionResult lastFailure;

    /** Told of each failed connection of a managed client. */
    public interface ConnectionFailureHandler {
        void onConnectionFailed(ConnectionResult result);
    }

    public ManagedClient(ConnectionFailureHandler failureHandler) {
        this.failureHandler = failureHandler;
    }

    public void handleConnectionFailure(ConnectionResult result) {
        lastFailure = result;
        if (failureHandler != null) {
            failureHandler.onConnectionFailed(result);
        }
    }
}
