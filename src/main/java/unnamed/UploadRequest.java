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
