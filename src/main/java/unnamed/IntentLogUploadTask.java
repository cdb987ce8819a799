package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService;

/**
 * One start of the client logging service: uploads the serialized log of its intent (the logData
 * extra, under the logTag extra) and then stops the service for that start.
 */
public final class IntentLogUploadTask implements FutureSource {
    /** The tag of the log; no file names this extra, so its name follows logData's. */
    public static final String EXTRA_LOG_TAG =
            "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService.logTag";
    private static final String EXTRA_LOG_DATA =
            "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService.logData";

    private final Service service;
    private final Intent intent;
    private final Context context;
    private final ClientLoggingComponent component;
    private final int startId;
    private final FutureExecutor executor;

    public IntentLogUploadTask(Service service, Intent intent, Context context,
            ClientLoggingComponent component, int startId, FutureExecutor executor) {
        this.service = service;
        this.intent = intent;
        this.context = context;
        this.component = component;
        this.startId = startId;
        this.executor = executor;
    }

    @Override
    public ListenableFuture call() {
        ObservableFuture upload = ClientLoggingService.uploadSerializedLog(
                intent.getByteArrayExtra(EXTRA_LOG_DATA), intent.getStringExtra(EXTRA_LOG_TAG),
                context, component);
        upload.addListener(new Runnable() {
            @Override
            public void run() {
                service.stopSelf(startId);
            }
        }, executor);
        return upload;
    }
}
