/*
 * Drives one HTTP image download for its owning DownloadTask. Redirects are followed, and the
 * response start records latency and status and checks Content-Length against the pool's size
 * limit. Each read chunk goes to the task's cache writer before the next read reuses the same 8 KB
 * buffer. On success the callback clears the task's active request, updates the byte totals and
 * notifies the pool. It then hands the pool the body, either as one buffer merged from a
 * ByteBufferChannel or as the task's own buffer. Failures and rejected responses end through the
 * task's finish method.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

final class DownloadCallback extends ResponseHandler {
    final DownloadTask owner;

    public DownloadCallback(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo info, String newLocationUrl) {
        urlRequest.followRedirect();
    }

    @Override
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo info) {
        DownloadTask downloadTask = this.owner;
        downloadTask.responseStartMillis = System.currentTimeMillis();
        downloadTask = this.owner;
        // Latency runs from the task's start time to this first response callback.
        downloadTask.request.responseLatencyMillis = downloadTask.responseStartMillis - downloadTask.startTimeMillis;
        this.owner.request.statusCode = info.httpStatusCode;

        long j = -1;
        // Any status other than 200 stops here: the task is finished with a null exception and no
        // body is read.
        if (info.httpStatusCode != 200) {
            this.owner.finish(urlRequest, info, null);
            return;
        }
        DownloadTask downloadTask1 = this.owner;
        downloadTask1.responseBytes = info.receivedByteCount;
        downloadTask1.request.responseBytes = downloadTask1.responseBytes;

        String contentLengthHeader = DownloadTask.getHeaderValue(info, "Content-Length");
        // A missing header gives -1 for an unknown length; a non-numeric header makes parseLong
        // throw NumberFormatException.
        if (contentLengthHeader == null) {
            j = -1;
        } else {
            j = Long.parseLong(contentLengthHeader);
        }
        long expected = j;
        DownloadTask downloadTask2 = this.owner;
        ImageRequest request = downloadTask2.request;
        request.expectedBytes = expected;
        // Flag bit 8192 of the transform selects the pool's large limit over its normal one; for
        // example, a Content-Length of 5000000 against a limit of 4000000 aborts the task.
        long maxSize = (request.transform.flags & 8192) != 0 ? downloadTask2.pool.getLargeLimit() : downloadTask2.pool.getLimit();
        if (expected > maxSize) {
            Log.e("Downloader", String.valueOf("onResponseStarted: Download too large: ").concat(String.valueOf(maxSize)));
            this.owner.abort();
            this.owner.finish(urlRequest, info, null);
            return;
        }
        // A fresh 8 KB direct buffer serves all reads of this response, and the cache writer, when
        // present, also learns the expected length.
        this.owner.buffer = ByteBuffer.allocateDirect(8192);
        CacheWriter w = this.owner.cacheWriter;
        if (w != null) {
            w.entry.expectedLength = expected;
        }

        this.owner.buffer.clear();
        // Starts the read loop, which onReadCompleted continues.
        urlRequest.read(this.owner.buffer);
    }

    @Override
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo info) {
        DownloadTask downloadTask = this.owner;
        downloadTask.endTimeMillis = System.currentTimeMillis();
        downloadTask = this.owner;
        downloadTask.request.totalTimeMillis = downloadTask.endTimeMillis - downloadTask.startTimeMillis;
        // Only the request still recorded as active may complete the task; a callback for any
        // other request returns here, after its timing has already been written.
        synchronized (this.owner) {
            if (urlRequest != this.owner.activeRequest) {
                return;
            }
            DownloadTask task = this.owner;
            task.activeRequest = null;
        }
        this.owner.release();
        downloadTask = this.owner;
        downloadTask.responseCount++;
        int i = info.httpStatusCode;
        // A non-200 status deletes the temporary file, if there is one, and reports the status
        // code to the request instead of delivering data.
        if (i != 200) {
            File f = downloadTask.tempFile;
            if (f != null) {
                f.delete();
            }
            this.owner.request.onHttpError(i);
            return;
        }

        // Every mode other than 2 marks the task partial.
        if (downloadTask.request.mode != 2) {
            this.owner.partial = true;
        }
        String contentLengthHeader = DownloadTask.getHeaderValue(info, "Content-Length");
        long partialBytes = contentLengthHeader != null ? Long.parseLong(contentLengthHeader) : -1;
        // Sums totalBytes across responses; a missing Content-Length sets it to -1, and once it is
        // -1 it stays -1. For example, 1000 plus a header of 500 gives 1500.
        if (partialBytes == -1) {
            this.owner.totalBytes = -1;
        } else if (this.owner.totalBytes != -1) {
            this.owner.totalBytes = this.owner.totalBytes + partialBytes;
        }
        DownloadTask downloadTask1 = this.owner;
        ImageLoadOptions doNotThrowV = downloadTask1.request.transform;
        int sourceId = doNotThrowV.sourceId;
        String url = info.url;
        String contentType = DownloadTask.getHeaderValue(info, "Content-Type");
        DownloadTask downloadTask3 = this.owner;
        downloadTask3.pool.onDownloaded(sourceId, url, contentType, downloadTask3.requestTag, downloadTask3.responseStartMillis, downloadTask3.maxSize, downloadTask3.totalBytes, downloadTask3.responseBytes);
        DownloadTask downloadTask2 = this.owner;
        WritableByteChannel channel = downloadTask2.cacheWriter.channel;
        ByteBuffer data = null;
        if (channel instanceof ByteBufferChannel) {
            ByteBufferChannel c = (ByteBufferChannel) channel;
            ByteBuffer byteBuffer = c.consolidated;
            // Merge the written chunks into one buffer, reusing a lone chunk as is.
            if (byteBuffer == null || c.totalSize != byteBuffer.capacity()) {
                // A single chunk with no earlier merge is used directly, with no copy. Otherwise a
                // new direct buffer of totalSize receives every chunk in order; for example,
                // chunks of 8192 and 3000 bytes give one 11192-byte buffer. The rebuild runs only
                // when the merged buffer is absent or its capacity differs from totalSize.
                if (c.consolidated != null || c.chunks.size() != 1) {
                    c.consolidated = ByteBuffer.allocateDirect(c.totalSize);
                    int i2 = 0;
                    int size = c.chunks.size();
                    while (i2 < size) {
                        ByteBuffer src = (ByteBuffer) c.chunks.get(i2);
                        c.consolidated.put(src);
                        i2++;
                    }
                    // Rewinds so the consumer reads from the first merged byte.
                    c.consolidated.rewind();
                } else {
                    c.consolidated = (ByteBuffer) c.chunks.get(0);
                }
            }
            ByteBuffer last = c.consolidated;
            data = last;
        } else {
            // With flag bit 2 set, no data is handed over; in both cases the task drops its buffer
            // reference.
            data = (doNotThrowV.flags & 2) == 0 ? downloadTask2.buffer : null;
            downloadTask2.buffer = null;
        }
        DownloadTask downloadTask5 = this.owner;
        downloadTask5.pool.onBufferReady(downloadTask5.request, data);
    }

    @Override
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo info, RequestException e) {
        DownloadTask downloadTask = this.owner;
        downloadTask.endTimeMillis = System.currentTimeMillis();
        DownloadTask downloadTask1 = this.owner;
        downloadTask1.request.totalTimeMillis = downloadTask1.endTimeMillis - downloadTask1.startTimeMillis;
        downloadTask1 = this.owner;
        UrlResponseInfo urlResponseInfo = info;
        // finish receives the failure's exception here, whereas the rejected-response paths pass
        // null.
        downloadTask1.finish(urlRequest, urlResponseInfo, e);
    }

    @Override
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) throws IOException {
        // flip exposes the bytes just read for the cache write, and clear then readies the same
        // buffer for the next read; with no cache writer the bytes are dropped.
        this.owner.buffer.flip();
        CacheWriter w = this.owner.cacheWriter;
        if (w != null) {
            w.write(this.owner.buffer);
        }
        this.owner.buffer.clear();
        urlRequest.read(this.owner.buffer);
    }
}
