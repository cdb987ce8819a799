/*
 * Creates a thread whose scheduling priority is tracked in a ThreadBoostState, a packed long of
 * flags and a priority that is changed only through compare-and-set retry loops. The constructor
 * records the requested priority. run stores the kernel thread id, marks the state as started, and
 * applies a priority itself unless a boost was already recorded. After the task ends, the finished
 * callback runs and the state is released, even when the task or the callback throws.
 */
package unnamed;

import android.os.Process;

public final class BoostableThread extends Thread {
    public final ThreadBoostState boostState;
    /**
     * Must be set before the thread starts; if it is still null when the task ends, run hands its
     * name to NullChecks.throwUninitialized.
     */
    public Runnable finishedCallback;

    public BoostableThread(int priority, Runnable runnable) {
        super(runnable);
        ThreadBoostState state = new ThreadBoostState(this, 0, false, 0, true, 26);
        this.boostState = state;
        if (!state.boostable) {
            throw new IllegalStateException("Cannot override priority of non-boostable thread");
        }
        // Retries from a fresh read whenever another thread changes the packed state between the
        // get and the compareAndSet.
        while (true) {
            long current = state.packedState.get();
            long updated = ThreadStateBits.update(current, false, false, false, priority, 0, 0, 119);
            if (ThreadStateBits.isBoosted(current)) {
                if (!state.packedState.compareAndSet(current, updated)) {
                    continue;
                }
            } else {
                // When the state is not boosted and the priority actually changes, the state is
                // updated a second time and the new priority is applied at once; an unchanged
                // priority is only stored.
                if (ThreadStateBits.priorityOf(current) != ThreadStateBits.priorityOf(updated)) {
                    if (state.packedState.compareAndSet(current,
                            ThreadStateBits.update(updated, false, true, false, 0, 0, 0, 125))) {
                        state.applyPriority(ThreadStateBits.priorityOf(updated));
                        return;
                    }
                    continue;
                }
                if (!state.packedState.compareAndSet(current, updated)) {
                    continue;
                }
            }
            return;
        }
    }

    @Override
    public final void run() {
        ThreadBoostState state = this.boostState;
        // Set before the compare-and-set below, so the tid is already in place by the time
        // applyPriority runs.
        state.tid = Process.myTid();
        long current;
        do {
            current = state.packedState.get();
        } while (!state.packedState.compareAndSet(current, ThreadStateBits.update(current, true, true, false, 0, 0, 0, 124)));
        if (!ThreadStateBits.isBoosted(current)) {
            // Skipped when a boost was already recorded before the thread started.
            state.applyPriority(-21);
        }
        try {
            super.run();
        } finally {
            try {
                Runnable runnable = this.finishedCallback;
                if (runnable == null) {
                    NullChecks.throwUninitialized("finishedCallback");
                    runnable = null;
                }
                runnable.run();
            } finally {
                this.boostState.release();
            }
        }
    }
}
