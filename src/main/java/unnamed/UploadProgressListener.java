package unnamed;

/** Hears how many of an upload's bytes have been sent. */
public interface UploadProgressListener {
    void onProgress(long bytesSent, long bytesTotal);
}
