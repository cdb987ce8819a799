/*
 * Puts one-time initialization in front of a DataStore. dataFuture runs InitializerChain over
 * pendingInitializers once. Until it is done, get() chains the read after it; afterwards reads go
 * straight to source.getCurrent(). update() queues its work on one ExecutionSequencer behind the
 * initialization future, and get, update and clear all open a trace section named after the store.
 * lock guards pendingInitializers and is shared with InitializerChain and TaskCallable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ManagedDataStore {
    /**
     * Set in a field initializer, which runs before the constructor body; lock and
     * pendingInitializers below are likewise ready by the time the constructor calls
     * addInitializer.
     */
    private final OnceFuture dataFuture = new OnceFuture(new InitializerChain(this), DirectExecutor.INSTANCE);
    private final ListenableFuture initFuture;
    public final Object lock = new Object();
    /**
     * Appended to under lock by addInitializer; InitializerChain takes it under the same lock and
     * puts an empty list in its place.
     */
    public List pendingInitializers = new ArrayList();
    private final ExecutionSequencer sequencer;
    public final DataStore source;
    public final String name;
    private final Sentinel config;
    public final OnceFuture updateFuture;
    /** Whether reads note, through TraceSection.check, work that runs outside of a trace. */
    public final boolean strictTrace;

    public ManagedDataStore(DataStore dataStore, Sentinel sentinel, ListenableFuture initFuture, boolean z) {
        this.source = dataStore;
        this.config = sentinel;
        this.initFuture = initFuture;
        this.name = dataStore.getName();
        // Separate from dataFuture: this one wraps the source's own initial load, not the
        // initializer chain.
        this.updateFuture = new OnceFuture(dataStore.initialLoad(), DirectExecutor.INSTANCE);
        this.sequencer = ExecutionSequencer.create();
        this.strictTrace = z;
        // Registered before the constructor returns, so it is the first entry the chain will run.
        addInitializer(new InitializerTask(this, 8));
    }

    public final ListenableFuture get() {
        if (this.strictTrace) {
            TraceSection.check();
        }
        ListenableFuture j;
        // Once initialization has completed, reads skip the trace section and go straight to the
        // source.
        if (this.dataFuture.isDone()) {
            j = this.source.getCurrent();
        } else {
            ScopedResource v = TraceSection.begin("Get ".concat(String.valueOf(this.name)));
            try {
                // The InitializerTask of kind 7 is chained after dataFuture, so this read waits
                // for the initializer chain.
                j = Futures2.transformAsync(this.dataFuture.future(), TraceWrappers.wrapFunction(new InitializerTask(this, 7)), DirectExecutor.INSTANCE);
                v.attach(j);
            } catch (Throwable th) {
                try {
                    v.close();
                } catch (Throwable th2) {
                    Utils.addSuppressed(th, th2);
                }
                throw th;
            }
            v.close();
        }
        FutureUtils2.nonCancellationPropagating(this.initFuture);
        return FutureUtils2.nonCancellationPropagating(j);
    }

    public final ListenableFuture update(Function2 function, Executor executor) {
        AsyncFunction asyncFunction = TraceWrappers.wrapFunction(new InitializerTask(function, 9));
        ScopedResource v = TraceSection.begin("Update ".concat(String.valueOf(this.name)));
        ListenableFuture e;
        try {
            ListenableFuture c = this.dataFuture.future();
            // Both steps go to the same sequencer in this order, so the UpdateTask is queued
            // behind the FutureStep built on the initialization future c.
            this.sequencer.submitAsync(new FutureStep(c, 11), DirectExecutor.INSTANCE);
            e = this.sequencer.submit(TraceWrappers.wrapCallable(new UpdateTask(this, c, asyncFunction, executor, 4)), DirectExecutor.INSTANCE);
            FutureUtils2.propagateCancellation(e, c);
            FutureUtils2.nonCancellationPropagating(this.initFuture);
            v.attach(e);
        } catch (Throwable th) {
            try {
                v.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        v.close();
        return e;
    }

    /** Sets the store back to the default instance of its message. */
    public final ListenableFuture clear() {
        // value.getClass() needs a non-null current value; a null one would throw
        // NullPointerException inside the update function.
        return update(value -> GeneratedMessage.defaultInstanceOf(value.getClass()), DirectExecutor.INSTANCE);
    }

    public final void addInitializer(AsyncFunction initializer) {
        synchronized (this.lock) {
            this.pendingInitializers.add(initializer);
        }
    }
}
