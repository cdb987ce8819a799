package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * The connection of one services API client, kept by the client manager under its key. Once ready
 * (DispatchRunnable2 case 5) it asks the client for the remote service, with the signed-in account
 * when the client needs one (case 7); a failure goes to the managed client of its key. Play
 * services are not part of this build (see ApiClient), so no client binds to a service.
 */
public final class ApiClientConnection {
    public final ApiClientManager manager;
    public final Object key;
    public final ApiClient client;
    public boolean ready;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ApiClientConnection(ApiClientManager manager, Object key, ApiClient client) {
        this.manager = manager;
        this.key = key;
        this.client = client;
    }

    public void completeConnection() {
        client.getRemoteService(accountAccessor, scopes != null ? scopes : client.getScopes());
    }

    public void handleFailure(ConnectionResult result) {
        ManagedClient managedClient = (ManagedClient) manager.clientsByKey.get(key);
        if (managedClient != null) {
            managedClient.handleConnectionFailure(result);
        }
    }
}
