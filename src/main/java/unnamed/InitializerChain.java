/*
 * Runs a ManagedDataStore's pending initializers as one asynchronous step. call() takes the
 * store's pending list under the shared lock, starts each initializer with one InitializerContext,
 * and joins their futures. TaskCallable kind 0 then resets tasks to null, so a later call takes
 * the store's list afresh. Each run is wrapped in a trace section named after the store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class InitializerChain implements FutureSource {
    public List tasks;
    final ManagedDataStore store;

    public InitializerChain(ManagedDataStore managedDataStore) {
        this.store = managedDataStore;
    }

    @Override
    public final ListenableFuture call() {
        ManagedDataStore dataStore = this.store;
        ScopedResource v = TraceSection.begin("Initialize ".concat(String.valueOf(dataStore.name)));
        ListenableFuture a;
        try {
            synchronized (this.store.lock) {
                // A non-null tasks means an earlier run has not yet released its list, so that
                // same list is started again rather than the store's current one.
                if (this.tasks == null) {
                    this.tasks = this.store.pendingInitializers;
                    this.store.pendingInitializers = Collections.emptyList();
                }
            }
            ArrayList arrayList = new ArrayList(this.tasks.size());
            InitializerContext context = new InitializerContext(this.store);
            Iterator it = this.tasks.iterator();
            while (it.hasNext()) {
                AsyncFunction initializer = (AsyncFunction) it.next();
                try {
                    arrayList.add(initializer.apply(context));
                } catch (Exception e) {
                    arrayList.add(FutureUtils2.immediateFailedFuture(e));
                }
            }
            a = FutureUtils2.whenAllComplete(arrayList).call(new TaskCallable(this, 0), DirectExecutor.INSTANCE);
            v.attach(a);
        } catch (Throwable th) {
            try {
                v.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        v.close();
        return a;
    }
}
