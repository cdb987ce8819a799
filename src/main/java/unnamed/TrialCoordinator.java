/*
 * Coordinates repeated runs of an asynchronous task behind one shared completion future. Each
 * attempt() call raises the reference count in state and returns a TrialFuture, and attempts are
 * chained through lastAttempt so that a later one acts only after the previous one has failed.
 * startTrial runs the task as a Trial tagged with the current attempt number and kept in
 * currentTrial, and returns a cancelled future when that number has already moved on. When every
 * outstanding TrialFuture is done, TrialFuture.afterDone advances the attempt number and cancels
 * the stale Trial; once completion is done, attempt() returns completion itself.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TrialCoordinator {
    // High 32 bits: attempt counter, low 32 bits: reference count.
    public final AtomicLong state;
    public final AtomicReference currentTrial;
    private final AtomicReference lastAttempt;
    private final Executor directExecutor;
    public final ResultFuture completion;
    public final CallableTask runner;

    public TrialCoordinator(FutureSource callable, Executor executor) {
        // Both halves start at Integer.MIN_VALUE, so a count of MIN_VALUE means that no
        // TrialFuture is outstanding.
        this.state = new AtomicLong(packState(Integer.MIN_VALUE, Integer.MIN_VALUE));
        this.currentTrial = new AtomicReference(null);
        this.lastAttempt = new AtomicReference(null);
        this.directExecutor = FutureUtils2.sequentialExecutor(DirectExecutor.INSTANCE);
        this.completion = ResultFuture.create();
        this.runner = new CallableTask(callable, executor, 1);
        // The runner is added as a listener, so it runs once completion is done.
        this.completion.addListener(this.runner, DirectExecutor.INSTANCE);
    }

    public static int getAttempts(long j) {
        // The unsigned shift followed by the cast yields the high int, so getAttempts(packState(5,
        // x)) is 5.
        return (int) (j >>> 32);
    }

    public static long packState(int i, int i2) {
        // Masking the low int stops sign extension: packState(1, -1) gives 0x1FFFFFFFF, where
        // without the mask the result would be -1.
        return ((long) i) << 32 | ((long) i2) & 4294967295L;
    }

    public final ListenableFuture attempt() {
        if (!this.completion.isDone()) {
            while (true) {
                long j = this.state.get();
                int attempts = TrialCoordinator.getAttempts(j);
                // Only the count is raised here, so callers that arrive before the last release
                // all share the same attempt number.
                if (this.state.compareAndSet(j, TrialCoordinator.packState(attempts, ((int) j) + 1))) {
                    ResultFuture nextAttempt = ResultFuture.create();
                    ListenableFuture previous = (ListenableFuture) this.lastAttempt.getAndSet(nextAttempt);
                    // The first attempt starts a trial directly; each later one waits on the
                    // previous attempt and applies AttemptFunction only if that attempt failed, so
                    // a success passes straight through.
                    nextAttempt.setFuture(previous == null
                            ? FutureUtils2.submitAsync(TraceWrappers.wrapAsyncCallable(() -> startTrial(attempts)), DirectExecutor.INSTANCE)
                            : Futures2.catchingAsync(previous, Throwable.class,
                                    TraceWrappers.wrapAsyncFunction(new AttemptFunction(this, attempts, 1)), this.directExecutor));
                    TrialFuture trialFuture = new TrialFuture(this, attempts);
                    nextAttempt.addListener(new ResultPropagator(this, nextAttempt, trialFuture), DirectExecutor.INSTANCE);
                    return trialFuture;
                }
            }
        }
        return this.completion;
    }

    public final ListenableFuture startTrial(int i) {
        // An attempt number that has already moved past i means this trial is stale.
        if (TrialCoordinator.getAttempts(this.state.get()) > i) {
            return FutureUtils2.immediateCancelledFuture();
        }
        Trial trial = new Trial(i);
        Trial trial2;
        // Installs the new trial unless a trial for a later attempt already holds the slot.
        do {
            trial2 = (Trial) this.currentTrial.get();
            if (trial2 != null && trial2.trialIndex > i) {
                return FutureUtils2.immediateCancelledFuture();
            }
        } while (!Utils.compareAndSet(this.currentTrial, trial2, trial));
        // This is checked again after installing, because afterDone may have advanced the counter
        // in between; the conditional swap to null leaves any newer trial in place.
        if (TrialCoordinator.getAttempts(this.state.get()) > i) {
            trial.cancel(true);
            Utils.compareAndSet(this.currentTrial, trial, null);
            return trial;
        }
        CallableTask task = this.runner;
        Object obj = task.callable;
        Object obj2 = task.executor;
        // With no callable or executor in the runner, the trial follows completion instead of
        // running anything.
        if (obj == null || obj2 == null) {
            trial.adoptFuture(this.completion);
        } else {
            trial.adoptFuture(FutureUtils2.submitAsync(TraceWrappers.wrapAsyncCallable((FutureSource) obj), (Executor) obj2));
        }
        return trial;
    }

    public final boolean isDone() {
        return this.completion.isDone();
    }
}
