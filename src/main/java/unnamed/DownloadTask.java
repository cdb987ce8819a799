package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * One download of an image request (its callback is DownloadCallback): the url request that is
 * active, the buffer that reads go through, the cache writer that keeps the bytes, its times and
 * byte counts, and the pool that takes the result.
 */
public final class DownloadTask {
    public final ImageRequest request;
    public final DownloadPool pool;
    public final CacheWriter cacheWriter;
    /** The request whose callbacks count; null once the task has finished. */
    public UrlRequest activeRequest;
    public ByteBuffer buffer;
    /** The file that the download is written to, if any; deleted when the download fails. */
    public File tempFile;
    public Object requestTag;
    public long startTimeMillis = System.currentTimeMillis();
    public long responseStartMillis;
    public long endTimeMillis;
    public long responseBytes;
    /** The bytes of all responses, -1 once one of them declared no length. */
    public long totalBytes;
    public long maxSize;
    public int responseCount;
    /** Whether only a part of the image was asked for (the request's mode is not 2). */
    public boolean partial;

    public DownloadTask(ImageRequest request, DownloadPool pool, CacheWriter cacheWriter) {
        this.request = request;
        this.pool = pool;
        this.cacheWriter = cacheWriter;
    }

    /** The last value of the response's header of that name, or null. */
    public static String getHeaderValue(UrlResponseInfo info, String name) {
        List values = (List) info.getAllHeaders().get(name);
        return values == null || values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }

    /**
     * Ends the task without an image, if the url request is still the active one: it is cancelled,
     * the kept bytes are let go and the request fails.
     */
    public void finish(UrlRequest urlRequest, UrlResponseInfo info, RequestException error) {
        synchronized (this) {
            if (urlRequest != activeRequest) {
                return;
            }
            activeRequest = null;
        }
        if (urlRequest != null && !urlRequest.isDone()) {
            urlRequest.cancel();
        }
        release();
        if (tempFile != null) {
            tempFile.delete();
        }
        if (info != null) {
            request.statusCode = info.httpStatusCode;
        }
        request.deliver(Request.FAILED, error);
    }

    /** Drops what was downloaded so far. */
    public void abort() {
        buffer = null;
        release();
        if (tempFile != null) {
            tempFile.delete();
        }
    }

    /** Closes the cache writer; what it holds stays readable. */
    public void release() {
        if (cacheWriter != null) {
            try {
                cacheWriter.close();
            } catch (IOException e) {
                // The bytes are kept in memory or were written already.
            }
        }
    }
}
