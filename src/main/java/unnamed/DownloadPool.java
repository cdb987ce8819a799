package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * The downloads of images (DownloadTask): the largest download that it takes (the large limit for
 * requests that ask for it), what was downloaded in all, and the decoding of a finished download's
 * bytes into its request's bitmap.
 */
public final class DownloadPool {
    private final long limit;
    private final long largeLimit;
    /** How many downloads finished, and their bytes in all (those whose length was known). */
    public int downloadCount;
    public long downloadedBytes;

    public DownloadPool(long limit, long largeLimit) {
        this.limit = limit;
        this.largeLimit = largeLimit;
    }

    public long getLimit() {
        return limit;
    }

    public long getLargeLimit() {
        return largeLimit;
    }

    /** Notes a finished download. */
    public synchronized void onDownloaded(int sourceId, String url, String contentType, Object tag,
            long responseStartMillis, long maxSize, long totalBytes, long responseBytes) {
        downloadCount++;
        if (totalBytes > 0) {
            downloadedBytes += totalBytes;
        }
        if (Log.isLoggable("Downloader", Log.DEBUG)) {
            Log.d("Downloader", "Downloaded " + url + " (" + contentType + ", " + totalBytes + " bytes)");
        }
    }

    /** Decodes the downloaded bytes into the request's bitmap; no bytes, or no image in them, fail it. */
    public void onBufferReady(ImageRequest request, ByteBuffer data) {
        Bitmap bitmap = null;
        if (data != null) {
            byte[] bytes = new byte[data.remaining()];
            data.duplicate().get(bytes);
            long start = android.os.SystemClock.currentThreadTimeMillis();
            BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            request.recordDecode(start, options.outMimeType, bytes.length);
        }
        request.deliver(bitmap != null ? Request.LOADED : Request.FAILED, bitmap);
    }
}
