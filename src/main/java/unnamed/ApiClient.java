package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;

/**
 * The client of a services API that the API's builder (CommonUtils.buildClientLegacy) makes. Play
 * services are not part of this build: the clients built on it connect to nothing (see README).
 */
public class ApiClient {
    /** Whether the client must be signed in to an account before it connects; none here. */
    public boolean requiresSignIn() {
        return false;
    }

    /** The scopes that the client asks for; none here. */
    public Set getScopes() {
        return Collections.emptySet();
    }

    /**
     * Asks for the remote service as the given account with the given scopes. No services API is
     * on this machine, so nothing answers and the client stays unconnected.
     */
    public void getRemoteService(AccountAccessor account, Set scopes) {
    }

    /** Ends the client's connection; an unconnected client (all of them here) has none to end. */
    public void disconnect(String reason) {
    }

    /** Sends a call to the service; with no services API here, it fails at once as not connected. */
    public AsyncResult execute(RequestBuilders call) {
        return ConsentHelpers.failedTask(new ApiException(new Status(ApiClientBase.API_NOT_CONNECTED)));
    }
}
