/*
 * Uploads a whole payload as one PUT. prepare copies the transport's headers for the account, adds
 * Content-Range and content-type, and builds the request. The callback and body are dispatched on
 * taskQueue, which UploadOperation.run drains. prepare must run before run, since newRequest
 * returns the request built there.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;

import java.util.Map;

public final class UploadStreamOperation extends UploadOperation {
    private final String accountName;
    private final long payloadSize;
    private final String contentType;
    public final int maxSize;
    public int retryCount;
    private final Transport requestFactory;
    public final ObjectDelegate uploadOptions;
    public final UploadStream uploadFile;
    public final Uri uri;
    public UrlRequest request;
    public static final Logger2 LOGGER;

    static {
        LOGGER = Logger2.forName("Uploader");
    }

    public UploadStreamOperation(Context context, Uri uri, HeaderProvider transport, String accountName, String contentType, long payloadSize, ObjectDelegate uploadOptions, UploadStream priority) {
        super(transport);
        this.requestFactory = ComponentRegistry.get(context, Transport.class);
        CompressionPolicy compressionPolicy = ComponentRegistry.get(context, CompressionPolicy.class);
        // getClass() rejects a null uri with NullPointerException.
        uri.getClass();
        this.uri = uri;
        this.accountName = accountName;
        // A null content type is accepted. Any other type containing NUL, CR or LF is refused
        // before it can reach a header.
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
        LOGGER.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadStreamOperation", "setUp", 97, "UploadStreamOperation.java")
                .log("Preparing an UploadMediaRequest for %s, offset: %d, total payload size: %d", uri, 0L, payloadSize);
        // The transport's headers are copied into a new map, so adding Content-Range leaves the
        // transport's map as it was.
        Map map = new ArrayMap();
        map.putAll(transport.getHeaders(accountName));

        long r = (payloadSize - 1);
        StringBuilder sb = new StringBuilder();
        sb.append("bytes ");
        if (payloadSize == 0) {
            sb.append("*");
        } else {
            sb.append("0-");
            sb.append(r);
        }
        sb.append("/");
        sb.append(payloadSize);
        map.put("Content-Range", sb.toString());

        QueueExecutor executor = this.taskQueue;

        // taskQueue is the executor for both the callback and the body source, so their work runs
        // on the thread inside run.
        RequestBuilder3 requestBuilder = this.requestFactory.newRequestBuilder(this.accountName, this.callback, executor);
        for (Map.Entry entry : ((Map<String, String>) map).entrySet()) {
            ((RequestBuilderImpl) requestBuilder).addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        ((RequestBuilderImpl) requestBuilder).addHeader("content-type", contentType);
        ((RequestBuilderImpl) requestBuilder).method = "PUT";
        ((RequestBuilderImpl) requestBuilder).setBody(new UploadDataSource(this, this.payloadSize), this.taskQueue);
        this.request = ((RequestBuilderImpl) requestBuilder).build();
    }

    @Override
    protected final UrlRequest newRequest() {
        // Null until prepare has been called.
        return request;
    }
}
