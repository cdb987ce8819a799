package unnamed;

import android.content.Context;

/**
 * The analytics client that AnalyticsService sends its payloads through: each payload becomes one
 * event of the app's logger (the clearcut stand-in, Logger), under the account that the client is
 * set to. A client logs only while it is connected; it may be connected again after a disconnect.
 */
public final class PlayLoggerClient implements AnalyticsClient {
    /** The log source that the analytics payloads go to; no file names one. */
    public static final String LOG_SOURCE = "SOCIAL_ANALYTICS";

    private final Context context;
    private final ClientLoggerFactory loggerFactory = new ClientLoggerFactory();
    private String accountName;
    private boolean initialized;
    private boolean connected;

    public PlayLoggerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized String getAccountName() {
        return accountName;
    }

    @Override
    public synchronized void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public synchronized void initialize() {
        initialized = true;
    }

    @Override
    public synchronized void connect() {
        Checks.checkState(initialized, "The analytics client is not initialized");
        connected = true;
    }

    @Override
    public synchronized void disconnect() {
        connected = false;
    }

    @Override
    public synchronized void log(String packageName, byte[] payload) {
        Checks.checkState(connected, "The analytics client is not connected");
        loggerFactory.newEvent(context, LOG_SOURCE, accountName).setPayload(() -> payload).log();
    }
}
