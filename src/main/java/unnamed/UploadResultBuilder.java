package unnamed;

import android.net.Uri;

/** Collects what the server answered to an upload; build makes the UploadResult. */
public final class UploadResultBuilder {
    public Uri uri;
    public QuotaInfo quotaInfo;
    public String albumId;
    public long timestamp;
    public long duration;
    public long mediaTimestamp = -1L;
    public long fileSize;
    public long totalBytes;
    public String mediaId;
    public String dedupKey;
    public MediaMetadata metadata;
    public String ownerId;
    public boolean isVideo;

    public final UploadResult build() {
        return new UploadResult(this);
    }
}
