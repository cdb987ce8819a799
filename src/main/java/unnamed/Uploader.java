package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The state of one account's media uploads: what MediaUploader.upload reads and fills while it runs
 * one request (the operation in flight, the bytes sent, the result).
 */
public final class Uploader implements UploadProgressListener {
    public static final Logger2 LOGGER = Logger2.forName("Uploader");
    /** Types that pass the image/, video/ and audio/ prefix check and are still refused. */
    public static final Set BLOCKED_CONTENT_TYPES =
            Collections.unmodifiableSet(new HashSet(java.util.Arrays.asList("image/svg+xml")));
    /** Where uploads go unless the "plusi.uploadmedia" setting says otherwise; relative to the RPC base URL. */
    public static final String DEFAULT_TAG = "upload/plusi/uploadmedia";

    public final Context context;
    public final AccountData account;
    public final String accountName;
    public final String clientId;
    public final LocalMediaConfig localMediaConfig;
    /** Names this uploader's byte streams, so their progress can be told apart. */
    public final String sessionKey;
    public UploadRequest request;
    public boolean cancelled;
    public UploadOperation currentOperation;
    public String contentType;
    public long totalBytes;
    public long expectedBytes;
    public Uri resultUri;
    public String lastContentType;
    public int lastUploadStatus;
    public UploadResult uploadResult;
    public long transferMillis;

    public Uploader(UploadConfig config) {
        this.context = config.context;
        this.accountName = config.accountName;
        this.clientId = config.clientId;
        this.account = new AccountData(config.context, config.accountName);
        this.localMediaConfig = ComponentRegistry.getOptional(config.context, LocalMediaConfig.class);
        this.sessionKey = String.valueOf(System.identityHashCode(this));
    }

    public static boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }

    public final synchronized void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /** Publishes op as the one in flight and runs its request to the end, unless cancelled first. */
    public final void setCurrentOperation(UploadOperation op) {
        synchronized (this) {
            if (cancelled) {
                return;
            }
            currentOperation = op;
        }
        if (op.startTime == 0L) {
            op.run();
        }
    }

    @Override
    public final synchronized void onProgress(long bytesSent, long bytesTotal) {
        this.totalBytes = bytesSent;
        this.expectedBytes = bytesTotal;
    }

    /**
     * Tells the server to drop the upload session at sessionUrl; a failure is only logged, since
     * the upload has failed already.
     */
    public static void abortUpload(UploadTask task, String sessionUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(sessionUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("X-Goog-Upload-Command", "cancel");
            connection.setFixedLengthStreamingMode(0);
            connection.getResponseCode();
        } catch (IOException | RuntimeException e) {
            LOGGER.atWarning().withCause(e)
                    .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader",
                            "abortUpload", 0, "Uploader.java")
                    .log("Could not abort the upload of %s", task.getOriginalUri());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
