package unnamed;

/**
 * The packed state of a task queue (TaskQueue.state), in the layout of ConsentHelpers.packFlags
 * (the same as ThreadStateBits): flag 2 says that tasks wait, the low field counts the queue's
 * slots and the 43-bit value counts the drains run.
 */
public final class StateBits {
    private StateBits() {
    }

    public static long taskCount(long state) {
        return state & 0x7ffffffffffL;
    }

    public static boolean hasPending(long state) {
        return ThreadStateBits.isBoosted(state);
    }

    public static int slotCount(long state) {
        return ThreadStateBits.lowOf(state);
    }

    /**
     * The state with the given parts replaced; the middle field is always kept. Bit i of keepMask
     * keeps the current value of part i (0 to 2 the flags, 3 the high field, 5 the low field, 6 the
     * value) instead of the one given.
     */
    public static long copy(long state, boolean first, boolean second, boolean third, int high, int low,
            long value, int keepMask) {
        return ThreadStateBits.pack(
                (keepMask & 1) != 0 ? ThreadStateBits.isStarted(state) : first,
                (keepMask & 2) != 0 ? ThreadStateBits.isPriorityApplied(state) : second,
                (keepMask & 4) != 0 ? ThreadStateBits.isBoosted(state) : third,
                (keepMask & 8) != 0 ? ThreadStateBits.priorityOf(state) : high,
                ThreadStateBits.middleOf(state),
                (keepMask & 32) != 0 ? ThreadStateBits.lowOf(state) : low,
                (keepMask & 64) != 0 ? taskCount(state) : value);
    }
}
