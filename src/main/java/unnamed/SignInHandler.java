package unnamed;

import java.util.Set;

/**
 * Waits for the sign-in of one client connection: DispatchRunnable2 (case 7) completes the
 * connection with the resolved account and these scopes, or fails it, and then releases the
 * sign-in client.
 */
public final class SignInHandler {
    public final ApiClientConnection connection;
    public final ApiConnection signInClient;
    public final Set scopes;

    public SignInHandler(ApiClientConnection connection, ApiConnection signInClient, Set scopes) {
        this.connection = connection;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
