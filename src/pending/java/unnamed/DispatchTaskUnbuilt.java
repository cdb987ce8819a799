/*
 * Runs one of several jobs chosen by the kind passed to its constructor, each reading the untyped
 * slots payload and context as the types its constructor stored. The jobs settle or observe
 * futures, store a fetched value or a built peer under a lock, refresh an active registration,
 * process an intent, download and decode a capped-size image, or assemble a finished HTTP
 * response. Branches cast without checking, so the kind must suit the constructor used.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.apps.tiktok.contrib.work.TikTokListenableWorker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * DispatchTask's kinds 1 to 4, 7, 9, 12, 18, 19 and the default (20, the HTTP response), moved here
 * word for word with their constructors: the first commit builds no DispatchTask of these kinds.
 */
public final class DispatchTaskUnbuilt implements Runnable {

    /**
     * Which argument lands in which slot differs by constructor, so payload is not always the
     * first argument.
     */
    public final Object payload, context;
    /**
     * Any value other than 1, 2, 3, 4, 7, 9, 12, 18 and 19 reaches the default branch, which reads
     * the slots as an HTTP listener and response info.
     */
    private final int kind;

    public DispatchTaskUnbuilt(Map.Entry entry, EntrySource entrySource, int i) {
        this.kind = i;
        this.payload = (Object) entry;
        this.context = (Object) entrySource;
    }

    public DispatchTaskUnbuilt(Future future, ListenableFuture listenableFuture, int i) {
        this.kind = i;
        this.payload = (Object) future;
        this.context = (Object) listenableFuture;
    }

    /**
     * This suits cases 3 and 4, which observe payload, the slot that holds the future here.
     */
    public DispatchTaskUnbuilt(FutureObserver observer, ListenableFuture listenableFuture, int i) {
        this.kind = i;
        this.context = (Object) observer;
        this.payload = (Object) listenableFuture;
    }

    public DispatchTaskUnbuilt(CachedFetcher fetcher, ResultFuture pendingResult, int i) {
        this.kind = i;
        this.context = (Object) fetcher;
        this.payload = (Object) pendingResult;
    }

    public DispatchTaskUnbuilt(StreamSource source, ObjectDelegate delegate, int i) {
        this.kind = i;
        this.payload = (Object) source;
        this.context = (Object) delegate;
    }

    /**
     * Here the future goes to context and the completer to payload, the reverse of the argument
     * order; case 2 reads them this way.
     */
    public DispatchTaskUnbuilt(ListenableFuture listenableFuture, WorkCompleter completer, int i) {
        this.kind = i;
        this.context = (Object) listenableFuture;
        this.payload = (Object) completer;
    }

    public DispatchTaskUnbuilt(IntentProcessor processor, Intent intent, int i) {
        this.kind = i;
        this.payload = (Object) processor;
        this.context = (Object) intent;
    }

    public DispatchTaskUnbuilt(ImageRequest imageRequest, PeerWrapper peerWrapper, int i) {
        this.kind = i;
        this.payload = (Object) imageRequest;
        this.context = (Object) peerWrapper;
    }

    public DispatchTaskUnbuilt(HttpClientUrlRequestListener listener, UrlResponseInfo urlResponseInfo, int i) {
        this.kind = i;
        this.context = (Object) listener;
        this.payload = (Object) urlResponseInfo;
    }

    @Override
    public final void run() {
        ByteBuffer byteBuffer;
        switch (this.kind) {
            case 1:
                Future future = (Future) this.payload;
                ListenableFuture listenableFuture3 = (ListenableFuture) this.context;
                // cancel(true) may interrupt the first future's task. The second future is
                // inspected only if it was not cancelled itself, so a cancellation returns
                // silently.
                future.cancel(true);
                if (listenableFuture3.isCancelled()) {
                    return;
                }
                try {
                    FutureUtils2.getDone(listenableFuture3);
                    return;
                } catch (ExecutionException e2) {
                    // The cause is handed on, not the ExecutionException wrapping it.
                    ThrowableHandler.handle(e2.getCause());
                    return;
                }
            case 2:
                TikTokListenableWorker.h((ListenableFuture) this.context, (WorkCompleter) this.payload);
                return;
            case 3:
                // Cases 3 and 4 do the same thing.
                FutureObserver.observe((ListenableFuture) this.payload);
                return;
            case 4:
                FutureObserver.observe((ListenableFuture) this.payload);
                return;
            case 7:
                CachedFetcher fetcher = (CachedFetcher) this.context;
                Future future2 = (Future) this.payload;
                synchronized (fetcher.lock) {
                    try {
                        fetcher.latest = (FetchedValue) FutureUtils2.getDone(future2);
                        throw null;
                    } catch (Exception unused) {
                    } catch (Throwable th) {
                        if (fetcher.pending == future2) {
                            fetcher.pending = null;
                        }
                        throw th;
                    }
                    // pending is cleared only while it still refers to this future, so a newer
                    // fetch stored there meanwhile is kept.
                    if (fetcher.pending == future2) {
                        fetcher.pending = null;
                    }
                }
                return;
            case 9:
                RecommendedStreamFragmentPeer recommendedStreamFragmentPeer = new RecommendedStreamFragmentPeer((StreamSource) this.payload);
                Object holder = this.context;
                ObjectDelegate delegate = (ObjectDelegate) holder;
                PreferenceBuilder preferenceBuilder = (PreferenceBuilder) delegate.delegate;
                // The new peer becomes the builder's state while the builder's context object is
                // held as the lock.
                synchronized (preferenceBuilder.context) {
                    preferenceBuilder.state = recommendedStreamFragmentPeer;
                }
                return;
            case 12:
                // The registration is carried by the entry's key, wrapped in an ObjectDelegate;
                // the value is not read.
                ObjectDelegate delegate2 = (ObjectDelegate) ((Map.Entry) this.payload).getKey();
                Registration registration = (Registration) delegate2.delegate;
                if (registration.isActive()) {
                    registration.target.refresh();
                }
                return;
            case 18:
                // The intent goes to the static IntentProcessor.process; the processor in payload
                // is not read here.
                IntentProcessor.process((Intent) this.context);
                return;
            case 19:
                ImageRequest imageRequest = (ImageRequest) this.payload;
                PeerWrapper peerWrapper = (PeerWrapper) this.context;
                try {
                    URLConnection openConnection = imageRequest.url.openConnection();
                    // getContentLength returns -1 when no length is declared, so this check
                    // rejects only declared lengths over 1048576 bytes; the check after reading
                    // covers the rest.
                    if (openConnection.getContentLength() > 1048576) {
                        throw new IOException("Content-Length exceeds max size of ".concat(String.valueOf(String.valueOf(1048576))));
                    }
                    InputStream inputStream = openConnection.getInputStream();
                    byte[] bArr;
                    readAll: {
                        try {
                            InputStream stream = new StreamWrapper(inputStream);
                            // Read into chunks of growing size, then join them into one array.
                            Queue arrayDeque = new ArrayDeque(20);
                            // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128
                            // bytes.
                            int highestOneBit = Integer.highestOneBit(0);
                            int min = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
                            int i5 = 0;
                            while (i5 < 2147483639) {
                                int min2 = Math.min(min, 2147483639 - i5);
                                byte[] chunk = new byte[min2];
                                arrayDeque.add(chunk);
                                int i7 = 0;
                                while (true) {
                                    if (i7 >= min2) {
                                        // Chunks grow fourfold below 4096 and twofold from there
                                        // on: 128, 512, 2048, 8192, 16384. The long product and
                                        // the clamps keep the int from overflowing.
                                        long j = ((long) min) * ((long) (min < 4096 ? 4 : 2));
                                        if (j > 2147483647L) {
                                            min = Integer.MAX_VALUE;
                                        } else if (j < -2147483648L) {
                                            min = Integer.MIN_VALUE;
                                        } else {
                                            min = (int) j;
                                        }
                                        break;
                                    }
                                    // On end of stream, the first i5 bytes across all chunks are
                                    // joined. For a 700-byte body, the 128 and 512 chunks are full
                                    // and 60 bytes sit in the 2048 chunk.
                                    int read = stream.read(chunk, i7, min2 - i7);
                                    if (read == -1) {
                                        bArr = Preconditions.combineBuffers(arrayDeque, i5);
                                        break readAll;
                                    }
                                    i7 += read;
                                    i5 += read;
                                }
                            }
                            // At the total cap, one more read decides: any further byte raises
                            // OutOfMemoryError rather than returning a truncated array.
                            if (stream.read() != -1) {
                                throw new OutOfMemoryError("input is too large to fit in a byte array");
                            }
                            bArr = Preconditions.combineBuffers(arrayDeque, 2147483639);
                        } catch (Throwable th2) {
                            // If reading fails, the stream is closed before the failure is
                            // rethrown, and a failure to close is attached to it as suppressed.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th3) {
                                    Utils.addSuppressed(th2, th3);
                                }
                            }
                            throw th2;
                        }
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    int length = bArr.length;
                    // This catches bodies with no declared length: 1048576 bytes passes, 1048577
                    // fails.
                    if (length > 1048576) {
                        throw new IOException("Image exceeds max size of ".concat(String.valueOf(String.valueOf(1048576))));
                    }
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, length);
                    if (decodeByteArray != null) {
                        peerWrapper.setResult(decodeByteArray);
                        return;
                    }
                    throw new IOException("Failed to decode image: ".concat(imageRequest.url.toString()));
                } catch (Exception e9) {
                    peerWrapper.setException(e9);
                    return;
                }
            default:
                HttpClientUrlRequestListener listener = (HttpClientUrlRequestListener) this.context;
                BufferChunks chunks = listener.chunks;
                if (((List) chunks.buffers).isEmpty()) {
                    byteBuffer = ByteBuffer.allocateDirect(0);
                } else if (((List) chunks.buffers).size() == 1) {
                    byteBuffer = (ByteBuffer) ((List) chunks.buffers).get(0);
                    if (byteBuffer.hasRemaining()) {
                        ((Buffer) byteBuffer).flip();
                    }
                    ((Buffer) byteBuffer).position(0);
                } else {
                    // Several buffers are flipped and their remaining bytes summed, so 100 and 30
                    // give 130. One direct buffer of that size takes them in list order and is
                    // then flipped for reading.
                    Iterator it = ((List) chunks.buffers).iterator();
                    int i8 = 0;
                    while (it.hasNext()) {
                        ByteBuffer byteBuffer2 = (ByteBuffer) it.next();
                        ((Buffer) byteBuffer2).flip();
                        i8 += byteBuffer2.remaining();
                    }
                    byteBuffer = ByteBuffer.allocateDirect(i8);
                    Iterator it2 = ((List) chunks.buffers).iterator();
                    while (it2.hasNext()) {
                        byteBuffer.put((ByteBuffer) it2.next());
                    }
                    ((Buffer) byteBuffer).flip();
                }
                ((LogBuilder) ((LogBuilder) HttpClientImpl.logger.atFine()).withInjectedLogSite("com/google/frameworks/client/data/android/HttpClientImpl$HttpClientUrlRequestListener$1",
                        "run", 235, "HttpClientImpl.java")).log("Initial buffer guess was %d, actual size was %d",
                        listener.estimateBufferSize((UrlResponseInfo) this.payload), byteBuffer.remaining());
                ResultFuture responseFuture = ((HttpClientUrlRequestListener) this.context).responseFuture;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.payload;
                Map headers = urlResponseInfo.getAllHeaders();
                HeaderMultimapBuilder headersBuilder = HeaderMultimap.builder();
                // Each value of each header name becomes its own entry, so a name with two values
                // yields two entries.
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    for (String value : (List<String>) entry.getValue()) {
                        headersBuilder.put(HeaderKeys.forName((String) entry.getKey()), value);
                    }
                }
                HeaderMultimap headerMap = headersBuilder.build();
                int statusCode = urlResponseInfo.httpStatusCode;
                // The request is validated before the future receives the headers, body and status
                // code together.
                Validation.validate(((HttpClientUrlRequestListener) this.context).request);
                responseFuture.set(new ListEntry(headerMap, byteBuffer, statusCode));
                return;
        }
    }
}
