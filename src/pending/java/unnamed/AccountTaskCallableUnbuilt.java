/*
 * Runs one of several tasks as a Callable, chosen by kind. It can trim a finished list by a cache
 * message's limit, submit a future source, or clear pending sync entries. It can also hand an
 * intent to the app's messaging service and return a status code, queue and run an operation under
 * a lock, or read a fresh or cached result by cache mode. Each constructor stores two arguments in
 * first and second, and call casts them back to the types its branch needs.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The kinds of AccountTaskCallable that nothing builds (1, 10, 12, 13, 14 and its default, here 15),
 * with their constructors, moved out so that the built kinds compile. They wait here for what they
 * lack: ListUtils, AsyncSubmitter, SyncStore.pending and nun, the minified messaging dispatcher
 * nzt/oac, OperationQueue, and CachePolicy/CacheDirective/ResultSource/nbp.
 */
public final class AccountTaskCallableUnbuilt implements Callable {

    /**
     * Picks the branch in call; any kind other than 1, 10, 12, 13 and 14 takes the default branch,
     * which expects a CachePolicy in first.
     */
    private final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() throws ExecutionException, TaskException, StorageException, AuthException, ServiceException {
        switch (this.kind) {
            case 1: {
                // Both futures are read through getDone. The list is limited by startMillis only
                // when bit 0 of bitField is set, otherwise EMPTY is returned; e.g. bitField 3
                // limits the list, bitField 2 gives EMPTY.
                CacheExpiryMessage cacheKeyHasher = (CacheExpiryMessage) FutureUtils2.getDone((Future) first);
                List list = (List) FutureUtils2.getDone((Future) second);
                return (cacheKeyHasher.bitField & 1) != 0 ? ListUtils.limitList(list, cacheKeyHasher.startMillis) : ListUtils.EMPTY;
            }
            case 10:
                return ((AsyncSubmitter) first).submit((FutureSource) second);
            case 12: {
                SyncStore syncStore = (SyncStore) first;
                Map map = (Map) second;
                // Holds the pending map's lock while removing every key of the given map; a key
                // absent from pending just makes remove return null.
                synchronized (syncStore.pending) {
                    for (SyncKey syncKey : (Set<SyncKey>) map.keySet()) {
                        nun syncTask = (nun) syncStore.pending.remove(syncKey);
                    }
                }
                return null;
            }
            case 13: {
                // Stays -1 when the service starts; each failure below replaces it with its own
                // code.
                int result = -1;
                ComponentName componentName = null;
                Context context = (Context) first;
                Intent intent = (Intent) second;
                nzt dispatcher = nzt.a();
                dispatcher.c.offer(intent);
                // The service intent is limited to this app's package, and when a class name comes
                // back it also names that class directly.
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent2.setPackage(context.getPackageName());
                String serviceName = dispatcher.b(context, intent2);
                if (serviceName != null) {
                    intent2.setClassName(context.getPackageName(), serviceName);
                }
                try {
                    if (!dispatcher.c((Context) first)) {
                        componentName = ((Context) first).startService(intent2);
                    } else {
                        synchronized (oac.b) {
                            oac.a((Context) first);
                            boolean wakeLockRequired = oac.d(intent2);
                            oac.c(intent2, true);
                            componentName = ((Context) first).startService(intent2);
                            if (componentName != null && !wakeLockRequired) {
                                oac.c.a(oac.a);
                            }
                        }
                    }
                    // startService returns null when no matching service is found, reported here
                    // as 404.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    result = 401;
                } catch (IllegalStateException e2) {
                    String valueOf2 = String.valueOf(e2);
                    // 45 is the length of the fixed prefix "Failed to start service while in
                    // background: ", so the builder is sized exactly for the message.
                    StringBuilder sb2 = new StringBuilder(valueOf2.length() + 45);
                    sb2.append("Failed to start service while in background: ");
                    sb2.append(valueOf2);
                    Log.e("FirebaseMessaging", sb2.toString());
                    result = 402;
                }
                return result;
            }
            case 14: {
                OperationQueue operationQueue = (OperationQueue) second;
                // Creating, enqueueing and executing the operation all happen under the queue's
                // lock, so they run as one step for other holders of that lock.
                synchronized (operationQueue.lock) {
                    Request request = (Request) first;
                    Operation createOperation = operationQueue.createOperation(request);
                    operationQueue.enqueue(createOperation);
                    return operationQueue.execute((Request) first);
                }
            }
            default: {
                CacheDirective defaultDirective = CacheDirective.DEFAULT_CACHE_OK_IF_VALID;
                CachePolicy cachePolicy = (CachePolicy) first;
                Optional2 result;
                // Branches on the ordinal of the policy's mode: 0 and 4 verify the tracker then
                // get a fresh result, 1 and 3 verify then get the cached one, 2 returns nbp.a, and
                // any other ordinal throws.
                switch (cachePolicy.mode.ordinal()) {
                    case 0:
                    case 4: {
                        cachePolicy.tracker.verify();
                        ResultSource resultSource = cachePolicy.resolver;
                        GeneratedMessage message = (GeneratedMessage) ((AccountHelper) second).host;
                        result = resultSource.getFresh();
                        break;
                    }
                    case 1:
                    case 3: {
                        cachePolicy.tracker.verify();
                        ResultSource resultSource2 = cachePolicy.resolver;
                        GeneratedMessage message = (GeneratedMessage) ((AccountHelper) second).host;
                        result = resultSource2.getCached();
                        break;
                    }
                    case 2:
                        result = nbp.a;
                        break;
                    default:
                        throw new IllegalStateException("Unrecognized directive");
                }
                return result;
            }
        }
    }

    /**
     * Used by kind 1: both arguments are futures read with getDone.
     */
    public AccountTaskCallableUnbuilt(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, int kind) {
        this.kind = kind;
        this.first = listenableFuture;
        this.second = listenableFuture2;
    }

    /**
     * Used by kind 13: first is the context that starts the service, second the intent handed to
     * the dispatcher.
     */
    public AccountTaskCallableUnbuilt(Context context, Intent intent, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = intent;
    }

    /**
     * Used by kind 10.
     */
    public AccountTaskCallableUnbuilt(AsyncSubmitter asyncSubmitter, FutureSource futureSource, int kind) {
        this.kind = kind;
        this.first = asyncSubmitter;
        this.second = futureSource;
    }

    /**
     * Used by kind 12: second's keys are removed from the store's pending map.
     */
    public AccountTaskCallableUnbuilt(SyncStore syncStore, Map map, int kind) {
        this.kind = kind;
        this.first = syncStore;
        this.second = map;
    }

    /**
     * Unlike the other constructors, puts the queue in second and the request in first, matching
     * the casts in kind 14.
     */
    public AccountTaskCallableUnbuilt(OperationQueue operationQueue, Request request, int kind) {
        this.kind = kind;
        this.second = operationQueue;
        this.first = request;
    }

    /**
     * Used by the default branch.
     */
    public AccountTaskCallableUnbuilt(CachePolicy cachePolicy, AccountHelper accountHelper, int kind) {
        this.kind = kind;
        this.first = cachePolicy;
        this.second = accountHelper;
    }

}
