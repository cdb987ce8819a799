package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;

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
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runnable whose behavior is picked by kind. Each constructor stores its two arguments in payload
 * and context, and the slot a type lands in depends on the constructor. run() casts by kind, so
 * kind must match the constructor used or the cast throws ClassCastException.
 */
public final class DispatchTask implements Runnable {

    public final Object payload, context;
    private final int kind;

    public DispatchTask(Runnable runnable, ObjectDelegate delegate, int i) {
        this.kind = i;
        this.payload = (Object) runnable;
        this.context = (Object) delegate;
    }

    public DispatchTask(Map.Entry entry, EntrySource entrySource, int i) {
        this.kind = i;
        this.payload = (Object) entry;
        this.context = (Object) entrySource;
    }

    public DispatchTask(Callable callable, ObjectDelegate delegate, int i) {
        this.kind = i;
        this.payload = (Object) callable;
        this.context = (Object) delegate;
    }

    public DispatchTask(Future future, ListenableFuture listenableFuture, int i) {
        this.kind = i;
        this.payload = (Object) future;
        this.context = (Object) listenableFuture;
    }

    public DispatchTask(FutureObserver observer, ListenableFuture listenableFuture, int i) {
        this.kind = i;
        this.context = (Object) observer;
        this.payload = (Object) listenableFuture;
    }

    public DispatchTask(SyncManagerDataStore dataStore, Set set, int i) {
        this.kind = i;
        this.context = (Object) dataStore;
        this.payload = (Object) set;
    }

    public DispatchTask(CachedFetcher fetcher, ResultFuture pendingResult, int i) {
        this.kind = i;
        this.context = (Object) fetcher;
        this.payload = (Object) pendingResult;
    }

    public DispatchTask(ListenerRegistry registry, RegisteredListener listener, int i) {
        this.kind = i;
        this.payload = (Object) registry;
        this.context = (Object) listener;
    }

    public DispatchTask(StreamSource source, ObjectDelegate delegate, int i) {
        this.kind = i;
        this.payload = (Object) source;
        this.context = (Object) delegate;
    }

    public DispatchTask(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, int i) {
        this.kind = i;
        this.context = (Object) listenableFuture;
        this.payload = (Object) listenableFuture2;
    }

    public DispatchTask(ListenableFuture listenableFuture, WorkCompleter completer, int i) {
        this.kind = i;
        this.context = (Object) listenableFuture;
        this.payload = (Object) completer;
    }

    public DispatchTask(ProvisionTarget target, ValueProvider provider, int i) {
        this.kind = i;
        this.context = (Object) target;
        this.payload = (Object) provider;
    }

    public DispatchTask(SingleProvision provision, ValueProvider provider, int i) {
        this.kind = i;
        this.context = (Object) provision;
        this.payload = (Object) provider;
    }

    public DispatchTask(ThreadSettings settings, Runnable runnable, int i) {
        this.kind = i;
        this.context = (Object) settings;
        this.payload = (Object) runnable;
    }

    public DispatchTask(IntentProcessor processor, Intent intent, int i) {
        this.kind = i;
        this.payload = (Object) processor;
        this.context = (Object) intent;
    }

    public DispatchTask(ImageRequest imageRequest, PeerWrapper peerWrapper, int i) {
        this.kind = i;
        this.payload = (Object) imageRequest;
        this.context = (Object) peerWrapper;
    }

    public DispatchTask(HttpClientUrlRequestListener listener, UrlResponseInfo urlResponseInfo, int i) {
        this.kind = i;
        this.context = (Object) listener;
        this.payload = (Object) urlResponseInfo;
    }

    @Override
    public final void run() {
        ByteBuffer byteBuffer;
        // Cases 3 and 4 do the same thing. Kind 20, and any value above 19, falls through to
        // default.
        switch (this.kind) {
            // Passes cancellation one way only: if the source future was cancelled, the other is
            // cancelled with interruption. Any other outcome leaves it alone.
            case 0:
                ListenableFuture listenableFuture = (ListenableFuture) this.context;
                ListenableFuture listenableFuture2 = (ListenableFuture) this.payload;
                if (listenableFuture.isCancelled()) {
                    listenableFuture2.cancel(true);
                    return;
                }
                return;
            case 1:
                Future future = (Future) this.payload;
                ListenableFuture listenableFuture3 = (ListenableFuture) this.context;
                // The payload future is cancelled in every case, before the other future's state
                // is looked at.
                future.cancel(true);
                // A cancelled future has no result or failure to report.
                if (listenableFuture3.isCancelled()) {
                    return;
                }
                // A successful result is discarded. Only a failure's cause goes to
                // ThrowableHandler.
                try {
                    FutureUtils2.getDone(listenableFuture3);
                    return;
                } catch (ExecutionException e2) {
                    ThrowableHandler.handle(e2.getCause());
                    return;
                }
            case 2:
                TikTokListenableWorker.h((ListenableFuture) this.context, (WorkCompleter) this.payload);
                return;
            case 3:
                FutureObserver.observe((ListenableFuture) this.payload);
                return;
            case 4:
                FutureObserver.observe((ListenableFuture) this.payload);
                return;
            case 5:
                SyncManagerDataStore dataStore = (SyncManagerDataStore) this.context;
                Set scheduledKeys = (Set) this.payload;
                // The write lock covers the whole read, modify and write, so concurrent updates
                // cannot overwrite each other's account ids.
                dataStore.lock.writeLock().lock();
                try {
                    GeneratedMessage syncData = SyncData.DEFAULT_INSTANCE;
                    try {
                        syncData = ((SyncManagerDataStore) dataStore).read();
                    } catch (IOException e) {
                        // If the read fails, the data stays SyncData.DEFAULT_INSTANCE and the
                        // update goes on from there. This happens whether or not the clear worked.
                        if (!((SyncManagerDataStore) dataStore).tryClear(e)) {
                            Utils.logWithCause(SyncManagerDataStore.logger.atSevere(),
                                    "Unable to read or clear store, will not update scheduled account ids. ",
                                    "com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                                    "lambda$updateScheduledAccountIds$5", '\u016d', "SyncManagerDataStore.java", e);
                        }
                    }
                    MessageBuilder accountsBuilder = (MessageBuilder) syncData.dynamicMethod(5);
                    accountsBuilder.mergeFrom(syncData);
                    // The builder's instance may be immutable, so it is copied before its fields
                    // are assigned directly.
                    if (!accountsBuilder.instance.isMutable()) {
                        accountsBuilder.copyOnWrite();
                    }
                    ((SyncData) accountsBuilder.instance).scheduledAccountIds = IntArrayList.EMPTY;
                    // TreeSet drops duplicate account ids and sorts them. Keys without extras add
                    // nothing. An empty key set writes an empty id list.
                    Set treeSet = new TreeSet();
                    for (SyncKey syncKey : (Set<SyncKey>) scheduledKeys) {
                        if (syncKey.hasExtras()) {
                            treeSet.add(syncKey.extras.accountId);
                        }
                    }
                    if (!accountsBuilder.instance.isMutable()) {
                        accountsBuilder.copyOnWrite();
                    }
                    SyncData mutableData = (SyncData) accountsBuilder.instance;
                    ProtoList currentIds = mutableData.scheduledAccountIds;
                    // The current list may be unmodifiable, for example the shared empty list
                    // assigned above, so it is copied before adding.
                    if (!currentIds.isModifiable()) {
                        mutableData.scheduledAccountIds = GeneratedMessage.mutableCopy(currentIds);
                    }
                    GeneratedMessage.addAll(treeSet, mutableData.scheduledAccountIds);
                    try {
                        ((SyncManagerDataStore) dataStore).write((SyncData) accountsBuilder.build());
                        return;
                    } catch (IOException e2) {
                        Utils.logWithCause(SyncManagerDataStore.logger.atSevere(), "Error writing scheduled account ids",
                                "com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                                "lambda$updateScheduledAccountIds$5", '\u0182', "SyncManagerDataStore.java", e2);
                        return;
                    }
                } finally {
                    // Runs on both return paths and on any exception, so the lock is never left
                    // held.
                    dataStore.lock.writeLock().unlock();
                }
            case 6:
                SyncManagerDataStore removalStore = (SyncManagerDataStore) this.context;
                Set removedKeys = (Set) this.payload;
                removalStore.lock.writeLock().lock();
                try {
                    SyncData currentData = SyncData.DEFAULT_INSTANCE;
                    try {
                        currentData = ((SyncManagerDataStore) removalStore).read();
                    } catch (IOException e3) {
                        // Unlike the scheduled-ids update, a read that fails and cannot be cleared
                        // stops here without writing. If the clear succeeds, removal goes on from
                        // default, empty data.
                        if (!((SyncManagerDataStore) removalStore).tryClear(e3)) {
                            Utils.logWithCause(SyncManagerDataStore.logger.atSevere(),
                                    "Unable to read or clear store. Cannot remove account.",
                                    "com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                                    "lambda$removeSyncRequests$6", '\u0194', "SyncManagerDataStore.java", e3);
                            return;
                        }
                    }
                    MessageBuilder requestsBuilder = SyncData.DEFAULT_INSTANCE.newBuilder();
                    requestsBuilder.mergeFrom(currentData);
                    if (!requestsBuilder.instance.isMutable()) {
                        requestsBuilder.copyOnWrite();
                    }
                    ((SyncData) requestsBuilder.instance).syncRequests = ProtobufArrayList.EMPTY;
                    for (SyncRequest request : (Iterable<SyncRequest>) currentData.syncRequests) {
                        SyncKeyProto keyProto = request.config;
                        // A request with no config is compared as the default key, so removing
                        // SyncKey.fromProto(default) also removes these requests.
                        if (keyProto == null) {
                            keyProto = SyncKeyProto.DEFAULT_INSTANCE;
                        }
                        if (!removedKeys.contains(SyncKey.fromProto(keyProto))) {
                            requestsBuilder.addSyncRequest(request);
                        }
                    }
                    try {
                        ((SyncManagerDataStore) removalStore).write((SyncData) requestsBuilder.build());
                        return;
                    } catch (IOException e4) {
                        Utils.logWithCause(SyncManagerDataStore.logger.atSevere(),
                                "Error writing sync data file. Cannot remove account.",
                                "com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                                "lambda$removeSyncRequests$6", '\u01a8', "SyncManagerDataStore.java", e4);
                        return;
                    }
                } finally {
                    removalStore.lock.writeLock().unlock();
                }
            case 7:
                CachedFetcher fetcher = (CachedFetcher) this.context;
                Future future2 = (Future) this.payload;
                // fetcher.lock guards latest and pending together.
                synchronized (fetcher.lock) {
                    try {
                        fetcher.latest = (FetchedValue) FutureUtils2.getDone(future2);
                        throw null;
                    } catch (Exception unused) {
                    } catch (Throwable th) {
                        // pending is cleared only if it still refers to this future. A newer fetch
                        // started in the meantime stays pending. Errors are rethrown after this
                        // cleanup.
                        if (fetcher.pending == future2) {
                            fetcher.pending = null;
                        }
                        throw th;
                    }
                    if (fetcher.pending == future2) {
                        fetcher.pending = null;
                    }
                }
                return;
            case 8:
                Object registry = this.payload;
                ((ListenerRegistry) registry).listeners.remove(this.context);
                return;
            case 9:
                RecommendedStreamFragmentPeer recommendedStreamFragmentPeer = new RecommendedStreamFragmentPeer((StreamSource) this.payload);
                Object holder = this.context;
                ObjectDelegate delegate = (ObjectDelegate) holder;
                PreferenceBuilder preferenceBuilder = (PreferenceBuilder) delegate.delegate;
                synchronized (preferenceBuilder.context) {
                    preferenceBuilder.state = recommendedStreamFragmentPeer;
                }
                return;
            case 10:
                SingleProvision provision = (SingleProvision) this.context;
                ValueProvider provider = (ValueProvider) this.payload;
                // Only the first provide succeeds. Once provider is no longer UNSET, later calls
                // throw.
                if (provision.provider == SingleProvision.UNSET) {
                    synchronized (provision) {
                        provision.provider = provider;
                    }
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 11:
                ProvisionTarget target = (ProvisionTarget) this.context;
                target.provide((ValueProvider) this.payload);
                return;
            case 12:
                ObjectDelegate delegate2 = (ObjectDelegate) ((Map.Entry) this.payload).getKey();
                Registration registration = (Registration) delegate2.delegate;
                // Inactive registrations are skipped without refreshing.
                if (registration.isActive()) {
                    registration.target.refresh();
                }
                return;
            case 13:
                ThreadSettings threadSettings = (ThreadSettings) this.context;
                Runnable runnable = (Runnable) this.payload;
                // Priority and StrictMode policy are set on the current thread before the runnable
                // runs, and they are not restored afterwards. A null policy leaves the thread's
                // current policy in place.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            // Kinds 14 to 17 differ only in how they report. 14 passes an Exception to fail and
            // swallows it. 15 enqueues the callable's result. 16 calls fail and then rethrows. 17
            // enqueues null on success. Errors skip fail in all four.
            case 14:
                Runnable runnable2 = (Runnable) this.payload;
                ObjectDelegate delegate3 = (ObjectDelegate) this.context;
                int i = ExecutorFlags.flags;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e5) {
                    delegate3.fail(e5);
                    return;
                }
            case 15:
                Callable callable = (Callable) this.payload;
                ObjectDelegate delegate4 = (ObjectDelegate) this.context;
                int i2 = ExecutorFlags.flags;
                try {
                    delegate4.enqueue(callable.call());
                    return;
                } catch (Exception e6) {
                    delegate4.fail(e6);
                    return;
                }
            case 16:
                Runnable runnable3 = (Runnable) this.payload;
                ObjectDelegate delegate5 = (ObjectDelegate) this.context;
                int i3 = ExecutorFlags.flags;
                try {
                    runnable3.run();
                    return;
                } catch (Exception e7) {
                    delegate5.fail(e7);
                    throw e7;
                }
            case 17:
                Runnable runnable4 = (Runnable) this.payload;
                ObjectDelegate delegate6 = (ObjectDelegate) this.context;
                int i4 = ExecutorFlags.flags;
                try {
                    runnable4.run();
                    delegate6.enqueue(null);
                    return;
                } catch (Exception e8) {
                    delegate6.fail(e8);
                    return;
                }
            case 18:
                IntentProcessor.process((Intent) this.context);
                return;
            case 19:
                ImageRequest imageRequest = (ImageRequest) this.payload;
                PeerWrapper peerWrapper = (PeerWrapper) this.context;
                try {
                    URLConnection openConnection = imageRequest.url.openConnection();
                    // getContentLength returns -1 when the length is unknown, which passes this
                    // check. The size check after the read still applies in that case.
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
                            // 2147483639 is Integer.MAX_VALUE - 8, the cap on the total bytes read
                            // into chunks.
                            while (i5 < 2147483639) {
                                int min2 = Math.min(min, 2147483639 - i5);
                                byte[] chunk = new byte[min2];
                                arrayDeque.add(chunk);
                                int i7 = 0;
                                while (true) {
                                    if (i7 >= min2) {
                                        // Chunk size grows 4x below 4096 and 2x from there: 128,
                                        // 512, 2048, 8192, 16384. It is computed as a long and
                                        // clamped, so the multiply cannot wrap an int.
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
                                    int read = stream.read(chunk, i7, min2 - i7);
                                    if (read == -1) {
                                        // End of stream: i5 is the exact byte count, so the
                                        // unfilled tail of the last chunk is not copied.
                                        bArr = Preconditions.combineBuffers(arrayDeque, i5);
                                        break readAll;
                                    }
                                    i7 += read;
                                    i5 += read;
                                }
                            }
                            // The cap was reached. Any further byte means the body cannot fit in
                            // one array.
                            if (stream.read() != -1) {
                                throw new OutOfMemoryError("input is too large to fit in a byte array");
                            }
                            bArr = Preconditions.combineBuffers(arrayDeque, 2147483639);
                        } catch (Throwable th2) {
                            // On any failure the stream is closed before rethrowing. A failure
                            // from close is attached as suppressed, so the first cause is kept.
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
                    // 1048576 bytes is 1 MiB. This also rejects bodies that sent no
                    // Content-Length.
                    if (length > 1048576) {
                        throw new IOException("Image exceeds max size of ".concat(String.valueOf(String.valueOf(1048576))));
                    }
                    // decodeByteArray returns null for bytes it cannot decode, which becomes an
                    // IOException.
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
                // No chunks gives an empty direct buffer rather than null.
                if (((List) chunks.buffers).isEmpty()) {
                    byteBuffer = ByteBuffer.allocateDirect(0);
                } else if (((List) chunks.buffers).size() == 1) {
                    byteBuffer = (ByteBuffer) ((List) chunks.buffers).get(0);
                    // A full buffer already has limit == capacity, so only the position needs
                    // resetting. A partly filled one is flipped so its limit marks the written
                    // bytes.
                    if (byteBuffer.hasRemaining()) {
                        ((Buffer) byteBuffer).flip();
                    }
                    ((Buffer) byteBuffer).position(0);
                } else {
                    // Each buffer is flipped to read mode first, so remaining() is its written
                    // byte count.
                    Iterator it = ((List) chunks.buffers).iterator();
                    int i8 = 0;
                    while (it.hasNext()) {
                        ByteBuffer byteBuffer2 = (ByteBuffer) it.next();
                        ((Buffer) byteBuffer2).flip();
                        i8 += byteBuffer2.remaining();
                    }
                    // put() drains each source buffer, and the final flip makes the result
                    // readable from position 0.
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
                // A header with several values is added once per value, in order.
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    for (String value : (List<String>) entry.getValue()) {
                        headersBuilder.put(HeaderKeys.forName((String) entry.getKey()), value);
                    }
                }
                HeaderMultimap headerMap = headersBuilder.build();
                int statusCode = urlResponseInfo.httpStatusCode;
                // The request is validated before the future completes with headers, body and
                // status.
                Validation.validate(((HttpClientUrlRequestListener) this.context).request);
                responseFuture.set(new ListEntry(headerMap, byteBuffer, statusCode));
                return;
        }
    }
}
