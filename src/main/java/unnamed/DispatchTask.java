/*
 * Packs one of several small jobs into a Runnable: the constructor stores two objects and an
 * integer kind, and run() switches on the kind to cast payload and context back and act on them.
 * The jobs are passing a cancellation from one future to another, rewriting a sync store's
 * scheduled account ids or sync requests under its write lock, removing a registered listener,
 * setting a one-time provider, and running work with a thread priority and StrictMode policy. The
 * rest run a Runnable or Callable and report its value or failure to an ObjectDelegate. Kinds
 * without a branch throw IllegalStateException.
 */
package unnamed;

import android.os.StrictMode;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

public final class DispatchTask implements Runnable {

    /**
     * Which argument lands in payload and which in context differs by constructor, and run() casts
     * them by kind alone, so a constructor paired with a kind its branch does not expect can fail
     * those casts.
     */
    public final Object payload, context;
    private final int kind;

    public DispatchTask(Runnable runnable, ObjectDelegate delegate, int i) {
        this.kind = i;
        this.payload = (Object) runnable;
        this.context = (Object) delegate;
    }

    public DispatchTask(Callable callable, ObjectDelegate delegate, int i) {
        this.kind = i;
        this.payload = (Object) callable;
        this.context = (Object) delegate;
    }

    public DispatchTask(SyncManagerDataStore dataStore, Set set, int i) {
        this.kind = i;
        this.context = (Object) dataStore;
        this.payload = (Object) set;
    }

    /**
     * The registry goes into payload and the listener into context, the order in which case 8
     * reads them.
     */
    public DispatchTask(ListenerRegistry registry, RegisteredListener listener, int i) {
        this.kind = i;
        this.payload = (Object) registry;
        this.context = (Object) listener;
    }

    /**
     * The first future becomes context, the one watched for cancellation in case 0, and the second
     * becomes payload, the one that gets cancelled.
     */
    public DispatchTask(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, int i) {
        this.kind = i;
        this.context = (Object) listenableFuture;
        this.payload = (Object) listenableFuture2;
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

    @Override
    public final void run() {
        // Kinds 1 to 4, 7, 9, 12, 18, 19 and 20 (the HTTP response) are DispatchTaskUnbuilt's:
        // nothing builds them here.
        switch (this.kind) {
            // Only cancellation is passed on: if the watched future was cancelled, the other is
            // cancelled with interruption, and any other outcome does nothing.
            case 0:
                ListenableFuture listenableFuture = (ListenableFuture) this.context;
                ListenableFuture listenableFuture2 = (ListenableFuture) this.payload;
                if (listenableFuture.isCancelled()) {
                    listenableFuture2.cancel(true);
                    return;
                }
                return;
            case 5:
                SyncManagerDataStore dataStore = (SyncManagerDataStore) this.context;
                Set scheduledKeys = (Set) this.payload;
                // The write lock covers the whole read, change and write, and the finally block
                // releases it even on the early returns.
                dataStore.lock.writeLock().lock();
                try {
                    GeneratedMessage syncData = SyncData.DEFAULT_INSTANCE;
                    try {
                        syncData = dataStore.read();
                    } catch (IOException e) {
                        // If the read fails, the data stays SyncData.DEFAULT_INSTANCE and the
                        // update goes on from there. This happens only if the clear worked.
                        if (!dataStore.tryClear(e)) {
                            Utils.logWithCause(SyncManagerDataStore.logger.atSevere(),
                                    "Unable to read or clear store, will not update scheduled account ids. ",
                                    "com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                                    "lambda$updateScheduledAccountIds$5", '\u016d', "SyncManagerDataStore.java", e);
                            return;
                        }
                    }
                    MessageBuilder accountsBuilder = (MessageBuilder) syncData.dynamicMethod(5);
                    // Merging the data that was read means every field except scheduledAccountIds
                    // carries over unchanged.
                    accountsBuilder.mergeFrom(syncData);
                    // Fields are only written on a mutable instance, so copyOnWrite runs first
                    // when the instance is not mutable.
                    if (!accountsBuilder.instance.isMutable()) {
                        accountsBuilder.copyOnWrite();
                    }
                    ((SyncData) accountsBuilder.instance).scheduledAccountIds = IntArrayList.EMPTY;
                    // The TreeSet sorts the ids and drops duplicates: keys with account ids 7, 3
                    // and 7, plus one key without extras, store the list [3, 7].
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
                    // The list that was just reset may be unmodifiable, so it is replaced by a
                    // mutable copy before addAll.
                    if (!currentIds.isModifiable()) {
                        mutableData.scheduledAccountIds = GeneratedMessage.mutableCopy(currentIds);
                    }
                    GeneratedMessage.addAll(treeSet, mutableData.scheduledAccountIds);
                    try {
                        // A failed write is only logged, and the lock is still released.
                        dataStore.write((SyncData) accountsBuilder.build());
                        return;
                    } catch (IOException e2) {
                        Utils.logWithCause(SyncManagerDataStore.logger.atSevere(), "Error writing scheduled account ids",
                                "com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                                "lambda$updateScheduledAccountIds$5", '\u0182', "SyncManagerDataStore.java", e2);
                        return;
                    }
                } finally {
                    dataStore.lock.writeLock().unlock();
                }
            case 6:
                SyncManagerDataStore removalStore = (SyncManagerDataStore) this.context;
                Set removedKeys = (Set) this.payload;
                removalStore.lock.writeLock().lock();
                try {
                    SyncData currentData = SyncData.DEFAULT_INSTANCE;
                    try {
                        currentData = removalStore.read();
                    } catch (IOException e3) {
                        // Like the scheduled-ids update, a read that fails and cannot be cleared
                        // stops here without writing. If the clear succeeds, removal goes on from
                        // default, empty data.
                        if (!removalStore.tryClear(e3)) {
                            Utils.logWithCause(SyncManagerDataStore.logger.atSevere(),
                                    "Unable to read or clear store. Cannot remove account.",
                                    "com/google/apps/tiktok/sync/impl/SyncManagerDataStore",
                                    "lambda$removeSyncRequests$6", '\u0194', "SyncManagerDataStore.java", e3);
                            return;
                        }
                    }
                    // Starts from a copy of the stored data and empties its request list, then
                    // adds back each request from the original list whose key is not in
                    // removedKeys: requests for keys A, B and C with removedKeys {B} leave [A, C].
                    MessageBuilder requestsBuilder = SyncData.DEFAULT_INSTANCE.newBuilder();
                    requestsBuilder.mergeFrom(currentData);
                    if (!requestsBuilder.instance.isMutable()) {
                        requestsBuilder.copyOnWrite();
                    }
                    ((SyncData) requestsBuilder.instance).syncRequests = ProtobufArrayList.EMPTY;
                    for (SyncSettings request : (Iterable<SyncSettings>) currentData.syncRequests) {
                        SyncKeyProto keyProto = request.config;
                        // A request without a config is matched by the key built from the default
                        // proto.
                        if (keyProto == null) {
                            keyProto = SyncKeyProto.DEFAULT_INSTANCE;
                        }
                        if (!removedKeys.contains(SyncKey.fromProto(keyProto))) {
                            requestsBuilder.addSyncRequest(request);
                        }
                    }
                    try {
                        removalStore.write((SyncData) requestsBuilder.build());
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
            case 8:
                // Removes the listener held in context from the registry held in payload.
                Object registry = this.payload;
                ((ListenerRegistry) registry).listeners.remove(this.context);
                return;
            case 10:
                SingleProvision provision = (SingleProvision) this.context;
                ValueProvider provider = (ValueProvider) this.payload;
                // The provider can be set only once; a second call finds it no longer UNSET and
                // throws.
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
            case 13:
                ThreadSettings threadSettings = (ThreadSettings) this.context;
                Runnable runnable = (Runnable) this.payload;
                // Priority and policy apply to whichever thread runs this task and stay in place
                // after the runnable returns; a null policy leaves the current one.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 14:
                // Failures go to the delegate and are swallowed, and success reports nothing,
                // unlike kind 17.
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
                // The callable's return value is enqueued on the delegate, and any exception from
                // call() is passed to fail instead.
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
                // Same as kind 14, except that the exception is rethrown after fail, so it also
                // reaches the caller of run().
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
                // Success is signalled by enqueuing null, since a Runnable has no value to report.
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
            default:
                // Any kind without a branch ends here.
                throw new IllegalStateException("No task of kind " + this.kind);
        }
    }
}
