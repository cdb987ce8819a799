package unnamed;

import android.net.Uri;

public final class UploadRequest {
    public final Uri uri;
    public final int sizeSpec;
    public final MediaOptions options;
    public final boolean retryable;
    public final int kind;
    public final int maxChunkSize;
    public final String contentType;
    public final boolean useDefaultPreprocessor;
    /** The characters that a multipart boundary is drawn from. */
    public static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    /** Where a multipart upload of the content goes, and how. */
    public String url;
    public String method;
    public HeaderMap headers = new HeaderMap();
    /** The JSON that describes the content, sent as the first part. */
    public String metadata;
    public BodySource content;
    public UploadTransport transport;
    /** Hears of the upload's progress, every progressInterval progressUnits; may be null. */
    public CircleServiceDescriptors listener;
    public int progressInterval;
    public int progressUnit;

    /**
     * Reads builder fields once; later builder changes do not affect this request.
     */
    public UploadRequest(UploadRequestBuilder  uploadRequestBuilder) {
        this.uri = uploadRequestBuilder.uri;
        this.contentType = uploadRequestBuilder.contentType;
        this.retryable = uploadRequestBuilder.retryable;
        this.sizeSpec = uploadRequestBuilder.sizeSpec;
        this.kind = uploadRequestBuilder.kind;
        this.options = uploadRequestBuilder.options;
        this.useDefaultPreprocessor = uploadRequestBuilder.useDefaultPreprocessor;
        // Always Integer.MAX_VALUE, regardless of the builder.
        this.maxChunkSize = Integer.MAX_VALUE;
    }
}
