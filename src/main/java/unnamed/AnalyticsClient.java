package unnamed;

/**
 * The client that AnalyticsService sends the logged analytics payloads through, for the account
 * that it is set to; the registry binds it.
 */
public interface AnalyticsClient {
    String getAccountName();

    void setAccountName(String accountName);

    void initialize();

    void connect();

    void disconnect();

    /** Sends one payload, logged by the app of packageName. */
    void log(String packageName, byte[] payload);
}
