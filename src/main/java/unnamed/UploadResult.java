package unnamed;

import android.net.Uri;

/** What the server made of one uploaded media item. */
public final class UploadResult {
    public final Uri uri;
    public final QuotaInfo quotaInfo;
    public final String albumId;
    /** The media's length in milliseconds, for video and audio. */
    public final long timestamp;
    /** How long the bytes took to send, in milliseconds; -1 if unknown. */
    public final long duration;
    public final long mediaTimestamp;
    public final long fileSize;
    public final long totalBytes;
    public final String mediaId;
    public final String dedupKey;
    public final MediaMetadata metadata;
    public final String ownerId;
    public final boolean isVideo;

    public UploadResult(UploadResultBuilder builder) {
        this.uri = builder.uri;
        this.quotaInfo = builder.quotaInfo;
        this.albumId = builder.albumId;
        this.timestamp = builder.timestamp;
        this.duration = builder.duration;
        this.mediaTimestamp = builder.mediaTimestamp;
        this.fileSize = builder.fileSize;
        this.totalBytes = builder.totalBytes;
        this.mediaId = builder.mediaId;
        this.dedupKey = builder.dedupKey;
        this.metadata = builder.metadata;
        this.ownerId = builder.ownerId;
        this.isVideo = builder.isVideo;
    }
}
