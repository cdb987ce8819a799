/*
 * Builds the future for one of several storage, reader, worker and account-sync tasks. Cases 0 and
 * 2 open an account file named after a string plus ".db" and map the result to its path. Case 1
 * reads a URI, with an optional retry, and closes the file handle when the chain ends. Case 6
 * starts a worker and ties its future to a scope, and case 7 tells listeners of an update once a
 * future is done. Cases 8, 10 and default schedule work on the sync manager, and case 9 reconciles
 * the account set with it.
 */
package unnamed;

import android.net.Uri;

import androidx.work.WorkerParameters;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The kinds of AsyncTaskCallable that nothing builds (0-2, 6-10 and its default, here 11), with
 * their constructors, moved out so that the built kinds (3-5, the account tasks) compile. They
 * wait here for what they lack: StorageKey and AccountStorage.openFile, UriReader's opener and
 * retry config (CloseableHandle, OpenMode), WorkerEntry/WorkerTask, AccountListener.onUpdate and
 * AccountSyncManager (its sync keys, pending syncs, logger and scheduling).
 *
 * One callable serves several tasks. taskId picks the branch, and each branch casts input, second
 * and third to the types its constructor stored. A constructor paired with the wrong taskId fails
 * on the first cast.
 */
public final class AsyncTaskCallableUnbuilt implements FutureSource {
    private final int taskId;
    public final Object input;
    public final Object second;
    public final Object third;
    @Override
    public final ResultFuture call() throws FileNotFoundException, InterruptedIOException, ContentAccessException {
        switch (this.taskId) {
            case 0: {
                Object obj = this.input;
                // Opens the file under the pair's first element, named third plus ".db" (e.g.
                // "mail" gives "mail.db"), and maps the result through FILE_PATH on the direct
                // executor.
                return Futures2.transform(((AccountStorage) ((ObjectPair) obj).first).openFile((StorageKey) this.second, ((String) this.third).concat(".db")).future(),
                        TraceWrappers.wrapFunction(MiscFunctions.FILE_PATH),
                        DirectExecutor.INSTANCE);
            }
            case 1: {
                UriReader reader = (UriReader) this.input;
                // uriFuture is read through getDone, so the URI must already be resolved when this
                // runs.
                Uri callUri = (Uri) FutureUtils2.getDone(reader.uriFuture);
                // The handle is opened before the read and closed on every path below: by the
                // early-failure exit, by the catch-all, or by closeWhenDone once the chain
                // completes.
                CloseableHandle readFd = CloseableHandle.wrap((Closeable) reader.opener.open(callUri, OpenMode.defaults()));
                ResultFuture result;
                // A failure without a retry handler still closes the handle before returning
                readBlock: {
                    try {
                        ResultFuture callFuture;
                        try {
                            // A successful read is wrapped in an immediate future; an IOException
                            // goes to the retry path instead.
                            callFuture = FutureUtils2.immediateFuture(reader.read(callUri));
                        } catch (IOException e) {
                            if (!reader.retryHandler.isPresent()) {
                                result = FutureUtils2.immediateFailedFuture(e);
                                break readBlock;
                            }
                            ResultFuture retried;
                            // An unrecoverable error fails at once even when a handler exists.
                            // Other errors go through the handler with the reader's retry config,
                            // and its future is then chained into AsyncDispatchFunction kind 20 on
                            // the reader's executor.
                            if (UriReader.isUnrecoverable(e)) {
                                retried = FutureUtils2.immediateFailedFuture(e);
                            } else {
                                Object obj = reader.retryHandler.get();
                                RetryConfig config = reader.retryConfig;
                                retried = ((RetryHandler) obj).handle(e, config);
                            }
                            callFuture = Futures2.transformAsync(retried, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(reader, callUri, 20)), reader.executor);
                        }
                        // Applies the caller's function on the caller's executor. FollowUpFunction
                        // kind 3 then gets both the read future and the transformed one, and
                        // closeWhenDone closes the handle through its closer once that chain ends.
                        ResultFuture transformed = Futures2.transformAsync(callFuture, (FutureFunction) this.second, (Executor) this.third);
                        result = UriReader.closeWhenDone(Futures2.transformAsync(transformed, TraceWrappers.wrapAsyncFunction(new FollowUpFunction(reader, callFuture, transformed, 3)), DirectExecutor.INSTANCE), readFd.closer(), reader.executor);
                        return result;
                    } catch (Throwable e) {
                        try {
                            readFd.close();
                        } catch (Throwable e1) {
                            Utils.addSuppressed(e, e1);
                        }
                        throw e;
                    }
                }
                // Reached only after the early failure; once the chain is built it closes the handle.
                readFd.close();
                return result;
            }
            case 2: {
                Object obj = this.input;
                // String.valueOf turns a null third into "null", so the name becomes "null.db",
                // whereas the concat in case 0 would throw on a null string.
                String valueOf = String.valueOf(this.third);
                return Futures2.transform(((AccountStorage) ((StoragePair) obj).target).openFile((StorageKey) this.second, valueOf.concat(".db")).future(), TraceWrappers.wrapFunction(MiscFunctions.FILE_PATH_COPY), DirectExecutor.INSTANCE);
            }
            case 6: {
                // Takes a new task from the entry's provider, starts it with the worker
                // parameters, and attaches the returned future to the scope before returning it.
                ResultFuture callFuture2 = ((WorkerTask) ((WorkerEntry) this.second).taskProvider.get()).startWork((WorkerParameters) this.input);
                ((ScopedResource) this.third).attach(callFuture2);
                return callFuture2;
            }
            case 7: {
                // Any failure of the future is caught here, so each listener in third is told of
                // the update whether the future succeeded or failed; the same future is then
                // returned.
                try {
                    FutureUtils2.getDone((Future) this.second);
                } catch (Exception e) {
                    if (e instanceof ExecutionException && e.getCause() instanceof StatusException) {
                        int statusCode = ((StatusException) e.getCause()).statusCode;
                    }
                }
                for (Object listener : (Set) this.third) {
                    ((AccountListener) listener).onUpdate((SystemTrayKeys) this.input);
                }
                return (ResultFuture) this.second;
            }
            case 8:
                return ((AccountSyncManager) this.input).scheduleDelayed((ResultFuture) this.second, (Long) this.third);
            case 9: {
                // Both sets are read through getDone. added is current minus previous and removed
                // is previous minus current; e.g. current {a,b} and previous {b,c} give added {a}
                // and removed {c}.
                Set current = (Set) FutureUtils2.getDone((Future) this.second);
                Set previous = (Set) FutureUtils2.getDone((Future) this.third);
                Set added = CollectionUtils.difference(current, previous);
                Set removed = CollectionUtils.difference(previous, current);
                AccountSyncManager manager = (AccountSyncManager) this.input;
                manager.addAccounts(added);
                final HashSet hashSet2 = new HashSet();
                // Under the sync-key lock, this collects every key whose extras is a removed
                // account, cancels their pending syncs and drops them from the key map. It then
                // submits DispatchTask kind 6 with those keys to the store's executor, tracked and
                // logged on failure with the removed IDs.
                synchronized (manager.syncKeys) {
                    for (SyncKey syncKey : (Set<SyncKey>) manager.syncKeys.keySet()) {
                        if (removed.contains(syncKey.extras)) {
                            hashSet2.add(syncKey);
                        }
                    }
                    // pendingSyncs is locked while syncKeys is held, so code that takes both locks
                    // must take them in this order to avoid deadlock.
                    synchronized (manager.pendingSyncs) {
                        Iterator it = hashSet2.iterator();
                        while (it.hasNext()) {
                            ResultFuture pending = (ResultFuture) manager.pendingSyncs.get((SyncKey) it.next());
                            if (pending != null) {
                                // cancel(false) marks the future cancelled without interrupting a
                                // sync that is already running.
                                pending.cancel(false);
                            }
                        }
                    }
                    manager.syncKeys.keySet().removeAll(hashSet2);
                    FutureLogger futureLogger = manager.futureLogger;
                    SyncStore store = manager.syncStore;
                    ResultFuture submit = store.executor.submit(new DispatchTask(store, hashSet2, 6));
                    futureLogger.track(submit);
                    FutureUtils2.logOnFailure(submit, "Error removing accounts from sync. IDs: %s", removed);
                }
                // With no accounts added or removed, returns DoneFuture.EMPTY and schedules
                // nothing. Otherwise it schedules a sync from an empty set and returns that future
                // mapped through NULL_FALLBACK.
                if (added.isEmpty() && removed.isEmpty()) {
                    return DoneFuture.EMPTY;
                }
                ResultFuture emptyFuture = FutureUtils2.immediateFuture(Collections.emptySet());
                manager.scheduleSync(emptyFuture);
                return Futures2.transform(emptyFuture, Fallbacks.NULL_FALLBACK, DirectExecutor.INSTANCE);
            }
            case 10:
                // Reads the future from third and the key from second, matching the field order of
                // the SyncKey constructor.
                return (((AccountSyncManager) this.input).scheduleForKey((ResultFuture) this.third, (SyncKey) this.second));
            // Takes every taskId not listed above and expects a Map in third.
            default:
                return (((AccountSyncManager) this.input).scheduleWithExtras((ResultFuture) this.second, (Map) this.third));
        }
    }

    /**
     * Used by kind 7.
     */
    public AsyncTaskCallableUnbuilt(SystemTrayKeys systemTrayKeys, ResultFuture resultFuture, Set set, int i) {
        this.taskId = i;
        this.input = systemTrayKeys;
        this.second = resultFuture;
        this.third = set;
    }

    /**
     * Used by kind 1: the caller's function and executor are applied after the read.
     */
    public AsyncTaskCallableUnbuilt(UriReader reader, FutureFunction futureFunction, Executor executor, int i) {
        this.taskId = i;
        this.input = reader;
        this.second = futureFunction;
        this.third = executor;
    }

    /**
     * Used by kind 0.
     */
    public AsyncTaskCallableUnbuilt(ObjectPair pair, StorageKey key, String str, int i) {
        this.taskId = i;
        this.input = pair;
        this.second = key;
        this.third = str;
    }

    /**
     * Used by kind 2.
     */
    public AsyncTaskCallableUnbuilt(StoragePair pair, StorageKey key, String str, int i) {
        this.taskId = i;
        this.input = pair;
        this.second = key;
        this.third = str;
    }

    /**
     * Used by kind 6; the worker parameters go in input and the entry in second.
     */
    public AsyncTaskCallableUnbuilt(WorkerEntry entry, ScopedResource scope, WorkerParameters workerParameters, int i) {
        this.taskId = i;
        this.second = entry;
        this.third = scope;
        this.input = workerParameters;
    }

    /**
     * Used by kind 8, with the delay in third.
     */
    public AsyncTaskCallableUnbuilt(AccountSyncManager manager, ResultFuture resultFuture, Long l, int i) {
        this.taskId = i;
        this.input = manager;
        this.second = resultFuture;
        this.third = l;
    }

    /**
     * Used by the default branch.
     */
    public AsyncTaskCallableUnbuilt(AccountSyncManager manager, ResultFuture resultFuture, Map map, int i) {
        this.taskId = i;
        this.input = manager;
        this.second = resultFuture;
        this.third = map;
    }

    /**
     * Used by kind 10; it puts the key in second and the future in third, the reverse of the other
     * manager constructors.
     */
    public AsyncTaskCallableUnbuilt(AccountSyncManager manager, ResultFuture resultFuture, SyncKey syncKey, int i) {
        this.taskId = i;
        this.input = manager;
        this.third = resultFuture;
        this.second = syncKey;
    }

    /**
     * Used by kind 9: second holds the current account set, third the previous one.
     */
    public AsyncTaskCallableUnbuilt(AccountSyncManager manager, ResultFuture resultFuture, ResultFuture resultFuture2, int i) {
        this.taskId = i;
        this.input = manager;
        this.second = resultFuture;
        this.third = resultFuture2;
    }
}
