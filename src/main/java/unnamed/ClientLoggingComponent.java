package unnamed;

import android.content.Context;

/**
 * What the client logging service works with: its background executor, the quota of bytes it may
 * upload in a day, the logger that uploads go through, the log source they go to, and the factory
 * of their events. The application's registry binds one (ClientLoggingModule).
 */
public class ClientLoggingComponent {
    private final FutureExecutor backgroundExecutor = BackgroundFutureExecutor.create();
    private final UploadQuota quotaTracker = new UploadQuota();
    private final ClientLoggerFactory loggerFactory = new ClientLoggerFactory();

    public FutureExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public UploadQuota getQuotaTracker() {
        return quotaTracker;
    }

    public LoggerClientProvider getLoggerClientProvider() {
        return new LoggerClientProvider() {
            @Override
            public Logger get(Context context) {
                return new Logger(context, "CLIENT_LOGGING_PROD", null);
            }
        };
    }

    /** Gives the log source that the uploads go to. */
    public Provider2 getLoggerConfigProvider() {
        return () -> "CLIENT_LOGGING_PROD";
    }

    public ClientLoggerFactory getLoggerFactory() {
        return loggerFactory;
    }
}
