/*
 * Runs one of three account tasks, chosen by taskId, and returns a ResultFuture that completes
 * when the task does. Each constructor fills input, second and third with different objects, so a
 * task id must be paired with the constructor whose layout its case reads: the list constructor
 * for 3, the profile constructor for 4 and the two-future constructor for 5. The work itself is
 * handed to SwitchingCallable, SyncDispatchFunction and FollowUpFunction objects. These are
 * chained with the FutureUtils2 and Futures2 helpers, mostly on DirectExecutor.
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

public final class AsyncTaskCallable implements FutureSource {
    private final int taskId;
    public final Object input;
    public final Object second;
    public final Object third;
    @Override
    public final ResultFuture call() throws FileNotFoundException, InterruptedIOException, ContentAccessException, ExecutionException {
        switch (this.taskId) {
            case 3: {
                // Task 3 starts one async job per delegate in the set from the runner's
                // authSupplier. Each job runs on the executor stored in its helper's extra field
                // and is given the event's profile.
                for (ObjectDelegate delegate : (Set<ObjectDelegate>) ((SetProvider) ((AccountTaskRunner) this.second).authSupplier).get()) {
                    try {
                        SquaresDatabaseHelper squaresDatabaseHelper = (SquaresDatabaseHelper) delegate.delegate;
                        ProfileData profile = ((AccountEvent) this.input).profile;
                        ((List) this.third).add(FutureUtils2.submitAsync(new SwitchingCallable(squaresDatabaseHelper, profile, 10), (Executor) squaresDatabaseHelper.extra));
                    } catch (Exception e) {
                        ((List) this.third).add(FutureUtils2.immediateFailedFuture(e));
                    }
                }
                // Completes with null once every collected future has finished, whether or not any
                // of them failed.
                return FutureUtils2.whenAllComplete((Iterable) this.third).call(FutureUtils2.constantCallable(null), DirectExecutor.INSTANCE);
            }
            case 4: {
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) this.third;
                // Task 4 marks the profile's account as logged in and commits before the
                // interceptors over the stores run and the follow-up SwitchingCallable is called.
                PreferencesEditor editor = ((AccountStore) accountTaskRunner.accountsSupplier.get()).getAccountInfo(((ProfileData) this.input).accountId);
                editor.putBoolean("logged_in", true);
                editor.putBoolean("logged_out", false);
                editor.commit();
                Set stores = ((SetProvider) accountTaskRunner.storeSupplier).get();
                return AccountTaskRunner.runInterceptors((AccountEvent) this.second, stores).callAsync(TraceWrappers.wrapAsyncCallable(new SwitchingCallable(accountTaskRunner, (AccountEvent) this.second, 12)), DirectExecutor.INSTANCE);
            }
            case 5: {
                // Task 5 needs both futures to be done already, because getDone reads them without
                // waiting. The ids to remove are those in the first collection that have no key in
                // the second map; for example {a, b, c} minus keys {b} leaves {a, c}.
                final HashSet hashSet = new HashSet((Collection) FutureUtils2.getDone((Future) this.second));
                hashSet.removeAll(((Map) FutureUtils2.getDone((Future) this.third)).keySet());
                // When nothing is left to remove, this returns an already-complete null future
                // without opening a trace section.
                if (hashSet.isEmpty()) {
                    return FutureUtils2.immediateFuture(null);
                }
                ScopedResource scope = TraceSection.begin("Remove Accounts");
                final ResultFuture result;
                try {
                    FutureSource futureSource = TraceWrappers.wrapAsyncCallable(new SwitchingCallable((AccountTaskRunner) this.input, hashSet, 13));
                    // When the runner's enabled flag is set, the removal runs on its executor and
                    // its result goes through SyncDispatchFunction; otherwise it runs on the
                    // calling thread.
                    final ResultFuture listenableFuturet = ((AccountTaskRunner) this.input).enabled.get() ? Futures2.transform(FutureUtils2.submitAsync(futureSource, (Executor) ((AccountTaskRunner) this.input).executor), TraceWrappers.wrapFunction(new SyncDispatchFunction((AccountTaskRunner) this.input, 13)), DirectExecutor.INSTANCE) : FutureUtils2.submitAsync(futureSource, DirectExecutor.INSTANCE);

                    // Any failure is replaced by the fallback, so the follow-up below runs either
                    // way. The follow-up also receives the uncaught future alongside the id set.
                    final ResultFuture caughtFuture = Futures2.catching(listenableFuturet, Throwable.class, Fallbacks.NULL_FALLBACK, DirectExecutor.INSTANCE);
                    result = Futures2.transformAsync(caughtFuture, TraceWrappers.wrapAsyncFunction(new FollowUpFunction((AccountTaskRunner) this.input, hashSet, listenableFuturet, 10)), (Executor) ((AccountTaskRunner) this.input).executor);
                    // The trace scope is attached to the result future before close is called on
                    // the normal path.
                    scope.attach(result);
                } catch (Throwable e) {
                    // If building the chain throws, the scope is closed and any failure from close
                    // is added as suppressed, then the original exception is rethrown.
                    try {
                        scope.close();
                    } catch (Throwable e1) {
                        Utils.addSuppressed(e, e1);
                    }
                    throw e;
                }
                scope.close();
                return result;
            }
            // Kinds 0-2 and 6-10 and the default (the storage, uri-read, worker, tray-listener and
            // account-sync kinds), which nothing builds, were moved out (AsyncTaskCallableUnbuilt).
            default:
                throw new IllegalStateException("Unknown task " + this.taskId);
        }
    }

    /**
     * Used for task 3; third is the list the per-delegate futures are appended to, so it must
     * accept add.
     */
    public AsyncTaskCallable(AccountTaskRunner runner, List list, AccountEvent context, int i) {
        this.taskId = i;
        this.second = runner;
        this.third = list;
        this.input = context;
    }

    /**
     * Used for task 4; input is the profile whose account gets marked logged in, and second is the
     * event passed to the interceptors.
     */
    public AsyncTaskCallable(AccountTaskRunner runner, ProfileData profile, AccountEvent context, int i) {
        this.taskId = i;
        this.third = runner;
        this.input = profile;
        this.second = context;
    }

    /**
     * Used for task 5; second supplies the candidate collection, and third supplies the map whose
     * keys are excluded from removal.
     */
    public AsyncTaskCallable(AccountTaskRunner runner, ResultFuture resultFuture, ResultFuture resultFuture2, int i) {
        this.taskId = i;
        this.input = runner;
        this.second = resultFuture;
        this.third = resultFuture2;
    }
}
