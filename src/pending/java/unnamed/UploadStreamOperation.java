package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Uploads the whole payload in one PUT from offset 0, described by a Content-Range header.
 */
public final class UploadStreamOperation extends UploadOperation {
    private final String accountName;
    private final long payloadSize;
    private final String contentType;
    public final int maxSize;
    public int retryCount;
    private final rfs requestFactory;
    public final ObjectDelegate uploadOptions;
    public final UploadFile uploadFile;
    public final Uri uri;
    public rhk request;
    public static final nmq LOGGER;

    static {
        LOGGER = nmq.o("Uploader");
    }

    public UploadStreamOperation(Context context, Uri uri, HeaderProvider transport, String accountName, String contentType, long payloadSize, ObjectDelegate uploadOptions, UploadFile priority) {
        super(transport);
        this.requestFactory = (rfs) ComponentRegistry.get(context, rfs.class);
        CompressionPolicy compressionPolicy = (CompressionPolicy) ComponentRegistry.get(context, CompressionPolicy.class);
        // Throws NullPointerException for a null uri.
        uri.getClass();
        this.uri = uri;
        this.accountName = accountName;
        // Rejects NUL, CR or LF in the content type so it cannot split a header; null passes.
        if (contentType != null && !UploadUtils.isValidHeaderValue(contentType)) {
            throw new IllegalArgumentException("Invalid content type: " + contentType);
        }
        this.contentType = contentType;
        this.payloadSize = payloadSize;
        this.maxSize = Integer.MAX_VALUE;
        this.uploadOptions = uploadOptions;
        this.uploadFile = priority;
    }

    @Override
    public final void prepare() {
        ((nmn) ((nmn) LOGGER.l()).i("com/google/android/libraries/social/mediaupload/UploadStreamOperation", "setUp", 97, "UploadStreamOperation.java"))
                .z("Preparing an UploadMediaRequest for %s, offset: %d, total payload size: %d", uri, 0L, payloadSize);
        // Content-Range is put after the transport headers, so it replaces any same-key value they
        // supplied.
        Map map = new sp();
        map.putAll(transport.getHeaders(accountName));

        // The range end is inclusive: a 1000-byte payload gives "bytes 0-999/1000".
        long r = (payloadSize - 1);
        StringBuilder sb = new StringBuilder();
        sb.append("bytes ");
        sb.append("0-");
        sb.append(r);
        sb.append("/");
        sb.append(payloadSize);
        map.put("Content-Range", sb.toString());

        QueueExecutor executor = this.taskQueue;

        // Callbacks go to this.callback on taskQueue, which run() drains on its own thread.
        rav requestBuilder = this.requestFactory.c(this.accountName, this.callback, executor);
        for (Map.Entry entry : ((Map<String, String>) map).entrySet()) {
            ((rjd) requestBuilder).x((String) entry.getKey(), (String) entry.getValue());
        }
        ((rjd) requestBuilder).x("content-type", contentType);
        ((rjd) requestBuilder).a = "PUT";
        ((rjd) requestBuilder).y(new UploadDataSource(this, this.payloadSize), this.taskQueue);
        // newRequest returns this, so it stays null until prepare runs.
        this.request = ((rjd) requestBuilder).w();
    }

    @Override
    protected final rhk newRequest() {
        return request;
    }
}
