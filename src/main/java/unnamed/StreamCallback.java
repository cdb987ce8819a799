/*
 * Response handler bound to one UploadOperation, whose fields it writes. onResponseStarted records
 * the end time and starts reading into a 4096-byte direct buffer. Each onReadCompleted collects
 * the buffer and asks for more. The three terminal callbacks record the status code and body, drop
 * the buffer list, and set error and complete. Their finally blocks mark the operation stopped,
 * which ends the wait loop in UploadOperation.run.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

final class StreamCallback extends ResponseHandler {
    final UploadOperation operation;

    /**
     * Must run before releaseBuffer, because it reads bufferList to build the body. Without
     * response info, the code is 0 and the body null. A non-numeric content-length throws
     * NumberFormatException, yet the callers' finally still stops the operation.
     */
    private final void handleHeaders(UrlResponseInfo responseInfo) {
        if (responseInfo != null) {
            operation.responseCode = responseInfo.httpStatusCode;
            UploadOperation.checkContentLength(responseInfo.getAllHeaders());
            operation.responseBody = ActivityUtil.toByteArray(operation.bufferList.contents());
        } else {
            operation.responseCode = 0;
            operation.responseBody = null;
        }
    }

    /**
     * Keys are lowercased, so "Content-Type" and "content-type" share one entry, and the later
     * value wins.
     */
    private final void copyHeaders(List list) {
        for (Map.Entry next : (List<Map.Entry>) list) {
            operation.responseHeaders.put(((String) next.getKey()).toLowerCase(), (String) next.getValue());
        }
    }

    public StreamCallback(UploadOperation uploadManager) {
        super();
        this.operation = uploadManager;
    }

    @Override
    public final void onFailed(UrlRequest request, UrlResponseInfo info, RequestException exception) {
        try {
            handleHeaders(info);
            UploadOperation.releaseBuffer(operation);
            operation.error = exception;
            operation.complete = false;
        } finally {
            UploadOperation.setStopped(operation);
        }
    }

    @Override
    public final void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) {
        InviteResult inviteResult = operation.bufferList;
        // The same buffer is read into again while it has room, so it is added only once. For
        // example, a 4096-byte buffer holding 1000 bytes is added, then refilled. Once it is full,
        // a fresh 4096-byte buffer is read into and added at the next completion.
        if (inviteResult.buffers.isEmpty() || inviteResult.buffers.get(inviteResult.buffers.size() - 1) != buffer) {
            inviteResult.buffers.add(buffer);
        }
        copyHeaders(info.getHeaderEntries());
        if (buffer.hasRemaining()) {
            request.read(buffer);
        } else {
            request.read(ByteBuffer.allocateDirect(4096));
        }
    }

    @Override
    public final void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocation) {
        // Every redirect is followed with no limit or check here.
        request.followRedirect();
    }

    @Override
    public final void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        // endTime marks the first response, not the end of the body.
        operation.endTime = SystemClock.elapsedRealtime();
        copyHeaders(info.getHeaderEntries());
        request.read(ByteBuffer.allocateDirect(4096));
    }

    @Override
    public final void onCanceled(UrlRequest request, UrlResponseInfo info) {
        try {
            handleHeaders(info);
            // A cancel leaves error null and complete false, which tells it apart from both
            // success and failure.
            operation.error = null;
            operation.complete = false;
            UploadOperation.releaseBuffer(operation);
        } finally {
            UploadOperation.setStopped(operation);
        }
    }

    @Override
    public final void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        try {
            handleHeaders(info);
            UploadOperation.releaseBuffer(operation);
            operation.error = null;
            operation.complete = true;
        } finally {
            UploadOperation.setStopped(operation);
        }
    }
}
