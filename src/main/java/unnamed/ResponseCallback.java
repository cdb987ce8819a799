/*
 * Collects an HTTP response through UrlRequest-style callbacks and turns it into one outcome.
 * onResponseStarted sizes the first read buffer from the response headers. onReadCompleted keeps
 * each distinct buffer in arrival order and asks for more data. onSucceeded joins the buffers into
 * one body with lowercased headers. onFailed maps the error to an ErrorCode, and onCanceled
 * records a CANCELED error. Each of the three terminal callbacks stores an Outcome in resultHolder
 * and then posts resultDeliverer, built over that holder, to the executor. The bodyBuffers closed
 * flag makes any read or start callback after success fail its state check.
 */
package unnamed;

import j$.util.Objects;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ResponseCallback extends ResponseHandler {
    /**
     * Doubles as the future that RequestCall.execute returns.
     */
    public final ResultDeliverer resultDeliverer;
    /**
     * requestTask and resultSink are set by a kind-0 ForegroundTask; both may still be null when
     * the response succeeds.
     */
    public RequestTask requestTask;
    public CircleServiceDescriptors resultSink;
    private final ExecutorService executor;
    private final BodyBuffers bodyBuffers;
    private final ResultHolder resultHolder;

    public ResponseCallback(ExecutorService executorService) {
        BodyBuffers bufferState = new BodyBuffers();
        this.executor = executorService;
        this.resultHolder = new ResultHolder();
        // The deliverer is bound to resultHolder, so every outcome must be stored there before the
        // deliverer is posted.
        this.resultDeliverer = ResultDeliverer.create(resultHolder);
        this.bodyBuffers = bufferState;
    }

    @Override
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, RequestException requestException) {
        // Any exception that is not an HttpStatusException2, and any status code outside 1 to 9,
        // stays UNKNOWN.
        ErrorCode errorCode = ErrorCode.UNKNOWN;
        if (requestException instanceof HttpStatusException2) {
            switch (((HttpStatusException2) requestException).getStatusCode()) {
                // Code 1 maps to BAD_URL and codes 2 through 9 map to CONNECTION_ERROR.
                case 1:
                    errorCode = ErrorCode.BAD_URL;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    errorCode = ErrorCode.CONNECTION_ERROR;
                    break;
            }
        }
        ErrorResult errorResult = new ErrorResult(errorCode, requestException);
        this.resultHolder.outcome = new Outcome(errorResult);
        this.executor.execute(this.resultDeliverer);
    }

    @Override
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
        BodyBuffers bufferState = this.bodyBuffers;
        Preconditions.checkState(!bufferState.closed);
        // When the same buffer is reused for several reads it is queued once; a buffer is only
        // queued again if it is not already last.
        if (byteBuffer != ((ArrayDeque) bufferState.chunks).peekLast()) {
            ((ArrayDeque) bufferState.chunks).addLast(byteBuffer);
        }
        // Reading continues into the same buffer while it has room; a full buffer is replaced by a
        // new 8192-byte direct buffer.
        urlRequest.read(!byteBuffer.hasRemaining() ? ByteBuffer.allocateDirect(8192) : byteBuffer);
    }

    @Override
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String newLocationUrl) {
        urlRequest.followRedirect();
    }

    @Override
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        // Fails if the body was already closed by onSucceeded.
        Preconditions.checkState(!this.bodyBuffers.closed);
        Map map = urlResponseInfo.getAllHeaders();
        long bufferSize;
        if (map.containsKey("content-length")) {
            long contentLength = 0L;
            try {
                // Only the first content-length value is parsed; a value that does not parse
                // leaves 0, which takes the default branch.
                contentLength = Long.parseLong((String) ((List) map.get("content-length")).get(0));
            } catch (NumberFormatException e) {
                // An unparsable length falls back to the default buffer size.
            }
            // Zero or negative lengths use the 524288-byte default. For example, length 1000
            // without encoding gives 1001 bytes, so the whole body fits with one byte spare and
            // the next read reuses the same buffer.
            if (contentLength > 0L) {
                // Any encoding other than a lone "identity" reserves twice the declared length.
                bufferSize = map.containsKey("content-encoding") && (((List) map.get("content-encoding")).size() != 1
                        || !Objects.equals(((List) map.get("content-encoding")).get(0), "identity")) ? contentLength + contentLength : contentLength + 1L;
            } else {
                bufferSize = 524288L;
            }
        } else {
            bufferSize = 524288L;
        }
        // The cap bounds every case at 524288 bytes, so the int cast cannot overflow; a gzip
        // length of 300000 doubles to 600000 and is cut to 524288.
        urlRequest.read(ByteBuffer.allocateDirect((int) Math.min(bufferSize, 524288L)));
    }

    @Override
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        HeaderMap headerMap = new HeaderMap();
        Iterator iterator = urlResponseInfo.getHeaderEntries().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // An empty or null header name fails the argument check and a null value throws,
            // ending the callback before any outcome is stored.
            Preconditions.checkArgument(str != null && !str.isEmpty());
            Objects.requireNonNull(str2);
            // Names are lowercased with Locale.US so lookups are case-insensitive; repeated
            // headers keep every value in arrival order.
            String lowerCase = str.toLowerCase(Locale.US);
            if (!headerMap.values.containsKey(lowerCase)) {
                headerMap.values.put(lowerCase, new ArrayList());
            }
            List list = (List) headerMap.values.get(lowerCase);
            list.add(str2);
        }
        int statusCode = urlResponseInfo.httpStatusCode;
        BodyBuffers bufferState = this.bodyBuffers;
        Preconditions.checkState(!bufferState.closed);
        // Closing here makes a second onSucceeded, or any later read or start callback, fail its
        // state check.
        bufferState.closed = true;
        for (ByteBuffer byteBuffer : bufferState.chunks) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2;
        // With no data an empty direct buffer is used, and a single chunk is used directly without
        // copying.
        if (((ArrayDeque) bufferState.chunks).isEmpty()) {
            byteBuffer2 = ByteBuffer.allocateDirect(0);
        } else if (((ArrayDeque) bufferState.chunks).size() == 1) {
            byteBuffer2 = (ByteBuffer) ((ArrayDeque) bufferState.chunks).remove();
        } else {
            // Joins all received chunks into one buffer.
            int totalSize = 0;
            // Sizes the joined buffer from each chunk's remaining bytes after the flips above, so
            // for chunks of 1001 and 8192 it allocates 9193 bytes.
            for (ByteBuffer chunk : bufferState.chunks) {
                totalSize += chunk.remaining();
            }
            byteBuffer2 = ByteBuffer.allocateDirect(totalSize);
            // The queue is emptied as the chunks are copied, so the joined buffer is the only
            // remaining reference to the body.
            while (!((ArrayDeque) bufferState.chunks).isEmpty()) {
                byteBuffer2.put((ByteBuffer) ((ArrayDeque) bufferState.chunks).remove());
            }
            ((Buffer) byteBuffer2).flip();
        }
        InputStream inputStream = ActivityUtil.toInputStream(byteBuffer2);
        HttpResponseData response = new HttpResponseData(statusCode, headerMap, inputStream);
        CircleServiceDescriptors circleServiceDescriptors = this.resultSink;
        // applyOptions runs before the outcome is stored and delivered, and only if a kind-0
        // ForegroundTask set the sink.
        if (circleServiceDescriptors != null) {
            circleServiceDescriptors.applyOptions(this.requestTask);
        }
        this.resultHolder.outcome = new Outcome(response);
        this.executor.execute(this.resultDeliverer);
    }

    @Override
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        // Cancellation is delivered as a CANCELED error outcome through the same holder and
        // deliverer as the other terminal callbacks.
        ErrorResult errorResult = new ErrorResult(ErrorCode.CANCELED, "");
        this.resultHolder.outcome = new Outcome(errorResult);
        this.executor.execute(this.resultDeliverer);
    }
}
