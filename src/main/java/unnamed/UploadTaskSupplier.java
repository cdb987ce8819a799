/*
 * Defers one log upload: it holds the component, context, tag and serialized bytes, and only when
 * an executor invokes call does it hand them to ClientLoggingService.buildUploadTask and return
 * its PendingLogResult.
 */
package unnamed;

import android.content.Context;

import com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService;

import java.util.concurrent.Callable;

/** The upload of one serialized log: logs its bytes under its tag (ClientLoggingService.buildUploadTask). */
public final class UploadTaskSupplier implements Callable<PendingLogResult> {
    private final ClientLoggingComponent component;
    private final Context context;
    private final String tag;
    /**
     * The array reference is stored as given, so changes made to it before call runs reach the
     * upload.
     */
    private final byte[] bytes;

    public UploadTaskSupplier(ClientLoggingComponent component, Context context, String tag, byte[] bytes) {
        this.component = component;
        this.context = context;
        this.tag = tag;
        this.bytes = bytes;
    }

    @Override
    public PendingLogResult call() {
        return ClientLoggingService.buildUploadTask(component, context, tag, bytes);
    }
}
