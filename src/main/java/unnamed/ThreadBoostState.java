package unnamed;

import android.os.Process;

import java.util.concurrent.atomic.AtomicLong;

/** The priority state of one boostable thread, packed as ThreadStateBits describes. */
public final class ThreadBoostState {
    public final Thread thread;
    public final boolean boostable;
    public final AtomicLong packedState;
    /** The thread's Linux id, recorded when it starts running; 0 before. */
    public volatile int tid;

    /** The priority value that stands for none: its stored field is 0. */
    public static final int NO_PRIORITY = -21;

    /**
     * Bit i of defaultsMask gives part i its default instead of the argument (1 no priority, 2 not
     * boosted, 3 tid 0, 4 boostable).
     */
    public ThreadBoostState(Thread thread, int priority, boolean boosted, int tid, boolean boostable, int defaultsMask) {
        this.thread = thread;
        int initialPriority = (defaultsMask & 2) != 0 ? NO_PRIORITY : priority;
        boolean initialBoost = (defaultsMask & 4) != 0 ? false : boosted;
        this.tid = (defaultsMask & 8) != 0 ? 0 : tid;
        this.boostable = (defaultsMask & 16) != 0 || boostable;
        this.packedState = new AtomicLong(ThreadStateBits.update(0L, false, false, initialBoost, initialPriority, 0, 0, 0));
    }

    /**
     * Gives the running thread the priority (a Process priority, -20..19); NO_PRIORITY applies the
     * stored one, if there is one.
     */
    public final void applyPriority(int priority) {
        int value = priority == NO_PRIORITY ? ThreadStateBits.priorityOf(packedState.get()) : priority;
        int id = tid;
        if (id != 0 && value != NO_PRIORITY) {
            Process.setThreadPriority(id, value);
        }
    }

    /** The thread has finished: it is no longer started, and a later boost applies nothing. */
    public final void release() {
        long current;
        do {
            current = packedState.get();
        } while (!packedState.compareAndSet(current, ThreadStateBits.update(current, false, false, false, 0, 0, 0, 124)));
        tid = 0;
    }
}
