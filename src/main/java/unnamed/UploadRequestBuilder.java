package unnamed;

import android.net.Uri;

public final class UploadRequestBuilder {
    public int sizeSpec;
    public final int kind;
    public boolean retryable;
    public Uri uri;
    public MediaOptions options;
    public String contentType;

    /**
     * Defaults: retryable, sizeSpec 1, kind ORIGINAL; kind is final and cannot change.
     */
    public UploadRequestBuilder() {
        this.retryable = true;
        this.sizeSpec = 1;
        this.kind = UploadStatus.ORIGINAL;
    }
}
