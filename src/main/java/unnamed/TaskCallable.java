/*
 * Callable that dispatches on kind to one of many unrelated small jobs, each reading its input
 * from target. The jobs are: finishing an initializer run, building a monogram prefix tree, wiring
 * a people-sheet view model, flattening or awaiting lists of completed futures, preparing or
 * wiping files, reading and stamping a sync epoch, encoding stored heartbeats, recording a
 * heartbeat and sending a multipart upload. The constructors differ only in the static type of
 * target, so the caller's kind must match what it passes; a mismatch surfaces as
 * ClassCastException inside call(). Every Throwable from call() is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallable implements Callable {
    /**
     * Selects the case run by call(); each case casts target to the type it expects.
     */
    private final int kind;
    public final Object target;

    @Override
    public final Object call() throws IOException, JSONException {
        try {
            switch (this.kind) {
                case 0: {
                    // Runs after the chain has joined its initializer futures. Clearing tasks
                    // under the store lock makes the next InitializerChain.call take whatever is
                    // pending then, instead of rerunning the finished list.
                    InitializerChain chain = (InitializerChain) this.target;
                    synchronized (chain.store.lock) {
                        chain.tasks = null;
                    }
                    return null;
                }
                case 1: {
                    Object value = this.target;
                    // Reads the holder's static field before handing the value back.
                    int unused = InitHolder.value;
                    return value;
                }
                case 2: {
                    LoadCoordinator loader = (LoadCoordinator) this.target;
                    InputStream stream = null;
                    MonogramConfig config;
                    try {
                        // Parses the bundled raw resource as a MonogramConfig; on IOException the
                        // default instance's entries are used instead, so a read failure yields
                        // the defaults rather than an error.
                        stream = loader.context.getResources().openRawResource(2131951650);
                        config = (MonogramConfig) GeneratedMessage.parseFrom(MonogramConfig.DEFAULT_INSTANCE, stream.readAllBytes());
                    } catch (IOException e) {
                        Utils.logWithCause(LoadCoordinator.logger.atSevere(), "Error reading config, using defaults.",
                                "com/google/android/libraries/toolkit/monogram/impl/MonogramData",
                                "lambda$createPrefixToMonogramMap$1", 'b', "MonogramData.java", e);
                        config = MonogramConfig.DEFAULT_INSTANCE;
                    } finally {
                        // Runs on every path, including after a read or parse failure.
                        Utils.closeSilently(stream);
                    }
                    Map map = Collections.unmodifiableMap(config.entries);
                    // Prefix tree keyed by character, one level per character of the key.
                    ArrayMap root = new ArrayMap(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        // An empty value means the key is its own monogram: entry "ab" -> ""
                        // stores "ab", while "ab" -> "X" stores "X".
                        String monogram = ((String) entry.getValue()).isEmpty() ? key : (String) entry.getValue();
                        char[] cs = key.toCharArray();
                        MonogramNode node = null;
                        // The first character is looked up in root and each later one in the
                        // previous node's children, created on demand; keys "ab" and "ac" share
                        // the 'a' node, whose children hold 'b' and 'c'.
                        for (char c : cs) {
                            Object o;
                            if (node == null) {
                                o = root;
                            } else {
                                if (node.children == null) {
                                    node.children = new ArrayMap();
                                }
                                o = node.children;
                            }
                            Character character = c;
                            ArrayMap level = (ArrayMap) o;
                            node = (MonogramNode) level.get(character);
                            if (node == null) {
                                node = new MonogramNode();
                                level.put(character, node);
                            }
                        }
                        // The monogram sits on the node of the key's last character, so with keys
                        // "a" and "ab" the 'a' node has both a value and children. An empty key
                        // leaves node null here, so every key needs at least one character.
                        node.value = monogram;
                    }
                    return root;
                }
                case 3: {
                    PeopleSheetDependencies payload = (PeopleSheetDependencies) this.target;
                    // Each run resolves the three providers anew and builds a fresh loader and
                    // view model from them.
                    return new PeopleSheetViewModel(new SmartProfileDataLoader((PeopleSheetDataSource) ((AppComponent) payload.component).smartProfileProvider.get(), (ContactLookupService) ((AppComponent) payload.component).contactLookupServiceProvider.get(), (AccountSource) ((AppComponent) payload.component).accountSourceProvider.get()));
                }
                case 4: {
                    ImmutableListBuilder builder = ImmutableList.builder();
                    // Every future must already be done and hold an Iterable; results are joined
                    // in list order, so [[a, b], [c]] gives [a, b, c]. One failed future makes
                    // getDone throw and fails the whole call.
                    for (Object future : (List) this.target) {
                        builder.addAll((Iterable) FutureUtils2.getDone((ListenableFuture) future));
                    }
                    return builder.build();
                }
                case 5: {
                    File cacheFile = ((TracingContext) ((ObjectPair) this.target).second).getCacheFile();
                    File parentFile = cacheFile.getParentFile();
                    // mkdirs is true only when it created the directory just now, so the second
                    // check accepts one that already existed; a parent that exists as a plain file
                    // fails both and leads to FileNotFoundException.
                    if (parentFile.mkdirs() || (parentFile.exists() && parentFile.isDirectory())) {
                        return cacheFile;
                    }
                    throw new FileNotFoundException("Cannot create parent directory.");
                }
                case 6: {
                    // Only checks that every future succeeded and discards the results; the first
                    // failure makes getDone throw and ends the loop.
                    for (Object future : (List) this.target) {
                        FutureUtils2.getDone((ListenableFuture) future);
                    }
                    return null;
                }
                case 7: {
                    File file = (File) this.target;
                    // A missing root is not an error: nothing is done and null is returned.
                    if (file.exists()) {
                        boolean z = true;
                        // The tree under the root, children before their parents (depth-first
                        // post-order).
                        Iterator it = filesPostOrder(file, new ArrayList()).iterator();
                        while (it.hasNext()) {
                            File file2 = (File) it.next();
                            // The root itself is kept; every other entry is made writable for its
                            // owner and then deleted. z turns false on the first failed delete,
                            // but the loop still tries the rest. Children come first, so a
                            // directory is already empty when its own delete runs, unless a
                            // child's delete failed.
                            if (!file.equals(file2) && file2.exists()) {
                                file2.setWritable(true, true);
                                z &= file2.delete();
                            }
                        }
                        // Success needs every delete, a read-only root and an empty listing.
                        // Otherwise the root is made owner-writable again and a RuntimeException
                        // names the path. For root/a/x.txt the order is x.txt, a, then root, which
                        // is skipped.
                        if (!z || !file.setWritable(false, false) || file.list().length != 0) {
                            file.setWritable(true, true);
                            String valueOf = String.valueOf(this.target);
                            throw new RuntimeException(valueOf.length() != 0 ? "Failed to wipe: ".concat(valueOf) : new String("Failed to wipe: "));
                        }
                    }
                    return null;
                }
                case 8: {
                    // Unlike kind 6, a failed future is logged with its cause and the loop goes
                    // on, so the call returns null even when some tasks failed.
                    for (Object future : (List) this.target) {
                        try {
                            FutureUtils2.getDone((ListenableFuture) future);
                        } catch (ExecutionException e) {
                            Utils.logWithCause(WipeoutSynclet.logger.atSevere(), "Wipeout task failed.", "com/google/apps/tiktok/storage/wipeout/WipeoutSynclet", "lambda$sync$0", '4', "WipeoutSynclet.java", e.getCause());
                        }
                    }
                    return null;
                }
                case 9: {
                    SyncManagerDataStore store = (SyncManagerDataStore) this.target;
                    ImmutableSetBuilder builder = ImmutableSet.builder();
                    SyncData data;
                    try {
                        // A read failure is passed to store.tryClear and the result is an empty
                        // set rather than an error.
                        data = store.read();
                    } catch (IOException e2) {
                        store.tryClear(e2);
                        return builder.build();
                    }
                    Iterator it2 = data.scheduledAccountIds.iterator();
                    while (it2.hasNext()) {
                        // Each scheduled account id becomes one ProfileData entry.
                        builder.add(ProfileData.of((Integer) it2.next()));
                    }
                    return builder.build();
                }
                case 10: {
                    SyncManagerDataStore store = (SyncManagerDataStore) this.target;
                    // The write lock covers the whole check, read and write sequence, so only one
                    // caller loads or stamps the epoch at a time.
                    store.lock.writeLock().lock();
                    try {
                        // Once epochLoaded is set, the cached syncEpoch is returned without
                        // touching storage.
                        if (!store.epochLoaded.get()) {
                            long epoch;
                            MessageBuilder builder;
                            try {
                                SyncData data = store.read();
                                epoch = data.syncEpoch;
                                builder = (MessageBuilder) data.J(5);
                                builder.x(data);
                            } catch (IOException e3) {
                                // After a read failure epoch becomes the current time, which is
                                // positive, so the branch below caches it and sets epochLoaded
                                // without writing anything.
                                store.tryClear(e3);
                                epoch = store.clock.wallTimeMillis();
                                builder = SyncData.DEFAULT_INSTANCE.t();
                            }
                            // A stored epoch of zero or less counts as unset.
                            if (epoch > 0) {
                                store.syncEpoch = epoch;
                                store.epochLoaded.set(true);
                            } else {
                                // An unset epoch is stamped with the current time into the
                                // builder's message, with bit 1 of bitField set, and written back.
                                long now = store.clock.wallTimeMillis();
                                store.syncEpoch = now;
                                if (!builder.b.I()) {
                                    builder.u();
                                }
                                SyncData message = (SyncData) builder.b;
                                message.bitField |= 1;
                                message.syncEpoch = now;
                                boolean writeFailed = false;
                                try {
                                    try {
                                        store.write((SyncData) builder.q());
                                    } catch (IOException e4) {
                                        Utils.logWithCause(SyncManagerDataStore.logger.atWarning(), "Could not write sync epoch. Using current time but future runs may be delayed.", "com/google/apps/tiktok/sync/impl/SyncManagerDataStore", "lambda$getSyncEpoch$0", 'q', "SyncManagerDataStore.java", e4);
                                        writeFailed = true;
                                    }
                                } finally {
                                    // epochLoaded is set only if the write succeeded. After a
                                    // failed write this call still returns now, but the next call
                                    // reads and decides again; if storage still holds no epoch it
                                    // stamps a later time, for example 1000 now and 1500 then.
                                    store.epochLoaded.set(!writeFailed);
                                }
                            }
                        }
                        // Every path that does not throw returns syncEpoch, set above or by an
                        // earlier call.
                        return Long.valueOf(store.syncEpoch);
                    } finally {
                        store.lock.writeLock().unlock();
                    }
                }
                case 11:
                    return ((Map) this.target).keySet();
                case 12:
                    return this.target;
                case 13: {
                    // Locks the holder, as kind 14 does, so no heartbeat can be stored between
                    // reading the list and clearing it.
                    synchronized (this.target) {
                        HeartbeatStorage storage = (HeartbeatStorage) ((HeartbeatHolder) this.target).storageProvider.get();
                        List p = storage.getHeartbeats();
                        // The stored heartbeats are cleared before the payload is encoded.
                        storage.clearHeartbeats();
                        JSONArray jSONArray = new JSONArray();
                        for (int i4 = 0; i4 < p.size(); i4++) {
                            HeartbeatEntry entry = (HeartbeatEntry) p.get(i4);
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("agent", entry.agent);
                            jSONObject.put("dates", new JSONArray(entry.dates));
                            jSONArray.put(jSONObject);
                        }
                        JSONObject jSONObject2 = new JSONObject();
                        // Payload shape: {"heartbeats": [{"agent": ..., "dates": [...]}, ...],
                        // "version": "2"}.
                        jSONObject2.put("heartbeats", jSONArray);
                        jSONObject2.put("version", "2");
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                        try {
                            // The JSON text's UTF-8 bytes are gzip-compressed, and the compressed
                            // bytes are Base64-encoded on their way into byteArrayOutputStream.
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                            try {
                                gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    Utils.addSuppressed(th, th2);
                                }
                                throw th;
                            }
                            // Closing gzip first writes its trailer into the Base64 stream, and
                            // closing that flushes the last encoded characters; reading the buffer
                            // before both closes would give a truncated string.
                            gZIPOutputStream.close();
                        } catch (Throwable th3) {
                            try {
                                base64OutputStream.close();
                            } catch (Throwable th4) {
                                Utils.addSuppressed(th3, th4);
                            }
                            throw th3;
                        }
                        base64OutputStream.close();
                        return byteArrayOutputStream.toString("UTF-8");
                    }
                }
                case 14: {
                    synchronized (this.target) {
                        // Stores one heartbeat stamped with the current wall-clock time and the
                        // provider's user agent, under the same holder lock as kind 13.
                        HeartbeatHolder holder = (HeartbeatHolder) this.target;
                        ((HeartbeatStorage) holder.storageProvider.get()).storeHeartbeat(System.currentTimeMillis(), ((UserAgentSource) holder.userAgentProvider.get()).getUserAgent());
                    }
                    return null;
                }
                case 15: {
                    UploadRequest upload = (UploadRequest) this.target;
                    Outcome result;
                    RequestTask task = null;
                    try {
                        synchronized (upload) {
                        }
                        // The boundary is 70 characters drawn at random from BOUNDARY_CHARS.
                        Random random = new Random();
                        StringBuilder builder = new StringBuilder();
                        for (int i1 = 0; i1 < 70; i1++) {
                            char[] chars = UploadRequest.BOUNDARY_CHARS;
                            builder.append(chars[random.nextInt(chars.length)]);
                        }
                        String boundary = builder.toString();
                        HeaderMap contentHeaders = new HeaderMap();
                        HeaderMap requestHeaders = new HeaderMap();
                        for (String name : (Set<String>) upload.headers.names()) {
                            // ASCII lower-casing of the header name.
                            int length = name.length();
                            int index = 0;
                            String lowerName;
                            while (true) {
                                if (index >= length) {
                                    lowerName = name;
                                    break;
                                }
                                // A name with no uppercase ASCII letter is kept as is. From the
                                // first uppercase letter on, a copy is lowercased by flipping bit
                                // 0x20: 'C' (0x43) becomes 'c' (0x63), so "Content-Type" gives
                                // "content-type".
                                if (!AsciiChars.isUpperCase(name.charAt(index))) {
                                    index++;
                                    continue;
                                }
                                char[] cs = name.toCharArray();
                                for (; index < length; index++) {
                                    char c = cs[index];
                                    if (AsciiChars.isUpperCase(c)) {
                                        cs[index] = (char) (c ^ 0x20);
                                    }
                                }
                                lowerName = String.valueOf(cs);
                                break;
                            }
                            // Headers whose name starts with content-, in any case, go into the
                            // multipart part with the body; all others, such as Authorization,
                            // stay on the request. The original names are kept as keys.
                            if (lowerName.startsWith("content-")) {
                                contentHeaders.put(name, upload.headers.get(name));
                            } else {
                                requestHeaders.put(name, upload.headers.get(name));
                            }
                        }
                        MultipartBody body = new MultipartBody(boundary, upload.metadata, contentHeaders, upload.content);
                        // No content- header from the caller reaches requestHeaders, so the
                        // Content-Type set here, which carries the boundary, is the request's only
                        // one.
                        requestHeaders.put("X-Goog-Upload-Protocol", "multipart");
                        requestHeaders.put("Content-Type", "multipart/related; boundary=".concat(boundary));
                        task = upload.transport.newRequest(upload.url, upload.method, requestHeaders, body);
                        // Progress reporting is set up only when a listener is present, and before
                        // execute() starts the request.
                        if (upload.listener != null) {
                            synchronized (upload) {
                                task.notifyProgress(new ProgressListenerAdapter(upload.listener), upload.progressInterval, upload.progressUnit);
                            }
                        }
                        Future future;
                        synchronized (upload) {
                            future = task.execute();
                        }
                        Outcome outcome;
                        try {
                            // Blocks until the transport finishes; an interrupt or execution
                            // failure becomes a RuntimeException, which the Throwable handler
                            // below turns into an UNKNOWN outcome.
                            outcome = (Outcome) future.get();
                        } catch (InterruptedException | ExecutionException e) {
                            throw new RuntimeException("Unexpected error occurred: ".concat(String.valueOf(e.getMessage())));
                        }
                        // Errors other than CANCELED are thrown as ErrorResult and caught below as
                        // an error Outcome.
                        if (outcome.isError() && ((ErrorResult) outcome.error).code != ErrorCode.CANCELED) {
                            throw (ErrorResult) outcome.error;
                        }
                        result = new Outcome((UploadResult) outcome.value);
                    } catch (ErrorResult e5) {
                        result = new Outcome(e5);
                    } catch (Throwable e6) {
                        result = new Outcome(new ErrorResult(ErrorCode.UNKNOWN, e6));
                    }
                    synchronized (upload) {
                        CircleServiceDescriptors listener = upload.listener;
                        // applyOptions runs only on success, where task has been created.
                        if (listener != null && result.isSuccess()) {
                            listener.applyOptions(task);
                        }
                    }
                    return result;
                }
                default:
                    // The resumable-upload task (a ProfileRequest target) was moved out (README,
                    // "Left out"): nothing builds it.
                    throw new IllegalStateException("No task for kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping it; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public TaskCallable(PeopleSheetDependencies peopleSheetDependencies, int i) {
        this.kind = i;
        this.target = peopleSheetDependencies;
    }

    public TaskCallable(File file, int i) {
        this.kind = i;
        this.target = file;
    }

    public TaskCallable(Integer num, int i) {
        this.kind = i;
        this.target = num;
    }

    public TaskCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public TaskCallable(List list, int i) {
        this.kind = i;
        this.target = list;
    }

    public TaskCallable(Map map, int i) {
        this.kind = i;
        this.target = map;
    }

    public TaskCallable(InitializerChain initializerChain, int i) {
        this.kind = i;
        this.target = initializerChain;
    }

    public TaskCallable(LoadCoordinator loadCoordinator, int i) {
        this.kind = i;
        this.target = loadCoordinator;
    }

    public TaskCallable(ObjectPair objectPair, int i) {
        this.kind = i;
        this.target = objectPair;
    }

    public TaskCallable(SyncManagerDataStore syncManagerDataStore, int i) {
        this.kind = i;
        this.target = syncManagerDataStore;
    }

    public TaskCallable(HeartbeatHolder heartbeatHolder, int i) {
        this.kind = i;
        this.target = heartbeatHolder;
    }

    public TaskCallable(UploadRequest uploadRequest, int i) {
        this.kind = i;
        this.target = uploadRequest;
    }


    /**
     * Collects node and everything under it, children before their parent: root/a/x.txt gives
     * [x.txt, a, root]. listFiles returns null for a non-directory or on an I/O error, and such a
     * node is added alone.
     */
    private static List filesPostOrder(File node, List out) {
        File[] children = node.isDirectory() ? node.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                filesPostOrder(child, out);
            }
        }
        out.add(node);
        return out;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is,
     * while callers see only an unchecked type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
