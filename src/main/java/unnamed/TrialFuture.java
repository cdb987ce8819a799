/*
 * The future handed to each attempt() caller, which holds one reference in its coordinator's
 * packed state. When it finishes, afterDone clears owner so the reference is dropped only once.
 * The release that empties the count advances the attempt number and cancels the current Trial
 * unless that Trial is newer than this future's attempt. pendingToString adds the callable and the
 * current trial to the future's description.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class TrialFuture extends ResultFuture {
    private final int cancelIndex;
    private TrialCoordinator owner;

    public TrialFuture(TrialCoordinator trialCoordinator, int i) {
        this.owner = trialCoordinator;
        this.cancelIndex = i;
    }

    public final boolean adoptFuture(ListenableFuture listenableFuture) {
        return super.setFuture(listenableFuture);
    }

    @Override
    protected final String pendingToString() {
        TrialCoordinator trialCoordinator = this.owner;
        if (trialCoordinator == null) {
            return null;
        }
        Object obj = trialCoordinator.runner.callable;
        if (obj == null) {
            return null;
        }
        String description = Utils.surround(obj, "callable=[", "]");
        Trial trial = (Trial) this.owner.currentTrial.get();
        return trial != null ? description + ", trial=[" + trial.toString() + "]" : description;
    }

    @Override
    protected final void afterDone() {
        TrialCoordinator trialCoordinator = this.owner;
        this.owner = null;
        if (trialCoordinator != null) {
            long j;
            int i;
            int i2;
            boolean z;
            int i3;
            do {
                j = trialCoordinator.state.get();
                i = (int) j;
                i2 = TrialCoordinator.getAttempts(j);
                // A count already at MIN_VALUE has no reference left to release, so it is treated
                // as a broken invariant.
                if (i != Integer.MIN_VALUE) {
                    // Releasing the last reference moves on to the next attempt.
                    if (i == -2147483647) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // For example, attempts 5 with a count of MIN_VALUE+1 becomes attempts 6 with
                    // a count of MIN_VALUE, and a current trial of index 5 is then cancelled.
                    if (z) {
                        i2++;
                    }
                    i3 = i - 1;
                    continue;
                } else {
                    throw new AssertionError("Refcount is: ".concat(String.valueOf(j)));
                }
            } while (!trialCoordinator.state.compareAndSet(j, TrialCoordinator.packState(i2, i3)));
            if (z) {
                while (true) {
                    Trial trial = (Trial) trialCoordinator.currentTrial.get();
                    // A newer trial belongs to a later attempt and is left running.
                    if (trial == null || trial.trialIndex > this.cancelIndex) {
                        return;
                    }
                    trial.cancel(true);
                    AtomicReference atomicReference = trialCoordinator.currentTrial;
                    // The swap is retried only while the slot still holds this trial; if another
                    // thread replaced it, the outer loop reads the slot again and repeats the
                    // check.
                    do {
                        if (atomicReference.compareAndSet(trial, null)) {
                            return;
                        }
                    } while (atomicReference.get() == trial);
                }
            }
        }
    }
}
