package unnamed;

/**
 * A connection of an API client: TaskRunnable releases it (case 7), or disconnects its client once
 * the account is signed out (case 8).
 */
public abstract class ApiConnection {
    public final ApiClient client;

    protected ApiConnection(ApiClient client) {
        this.client = client;
    }

    public abstract void release();
}
