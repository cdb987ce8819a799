package unnamed;

import android.net.Uri;

public final class UploadRequestBuilder {
    public int sizeSpec;
    public final int kind;
    public boolean retryable;
    public Uri uri;
    public MediaOptions options;
    public String contentType;
    /** Whether the upload uses the shared preprocessor instead of down-sampling its own copy. */
    public boolean useDefaultPreprocessor;

    /**
     * Defaults: retryable, sizeSpec 1, kind ORIGINAL; kind is final and cannot change.
     */
    public UploadRequestBuilder() {
        this.retryable = true;
        this.sizeSpec = 1;
        this.kind = UploadStatus.ORIGINAL;
    }
}
