package unnamed;

/**
 * The packed state of a boostable thread, in the layout of ConsentHelpers.packFlags: three flags in
 * the top bits (started, priority applied, boosted), three 6-bit fields stored plus 21 (the
 * priority first), and a 43-bit value.
 */
public final class ThreadStateBits {
    private ThreadStateBits() {
    }

    public static boolean isStarted(long state) {
        return (state >>> 63) != 0;
    }

    public static boolean isPriorityApplied(long state) {
        return ((state >>> 62) & 1) != 0;
    }

    public static boolean isBoosted(long state) {
        return ((state >>> 61) & 1) != 0;
    }

    public static int priorityOf(long state) {
        return (int) ((state >>> 55) & 0x3f) - 21;
    }

    public static int middleOf(long state) {
        return (int) ((state >>> 49) & 0x3f) - 21;
    }

    public static int lowOf(long state) {
        return (int) ((state >>> 43) & 0x3f) - 21;
    }

    /**
     * The state with the given parts replaced. Bit i of keepMask keeps the current value of part i
     * (0 started, 1 priority applied, 2 boosted, 3 priority, 4 middle, 5 low, 6 value) instead of
     * the one given.
     */
    public static long update(long state, boolean started, boolean priorityApplied, boolean boosted,
            int priority, int middle, int low, int keepMask) {
        return pack(
                (keepMask & 1) != 0 ? isStarted(state) : started,
                (keepMask & 2) != 0 ? isPriorityApplied(state) : priorityApplied,
                (keepMask & 4) != 0 ? isBoosted(state) : boosted,
                (keepMask & 8) != 0 ? priorityOf(state) : priority,
                (keepMask & 16) != 0 ? middleOf(state) : middle,
                (keepMask & 32) != 0 ? lowOf(state) : low,
                (keepMask & 64) != 0 ? state & 0x7ffffffffffL : 0L);
    }

    /** The packed state: the three flags on top, each 6-bit field stored plus 21, then the value. */
    static long pack(boolean started, boolean priorityApplied, boolean boosted, int priority, int middle, int low,
            long value) {
        long flags = (started ? 4L : 0L) | (priorityApplied ? 2L : 0L) | (boosted ? 1L : 0L);
        return ((((flags << 6 | (priority + 21) & 0x3f) << 6 | (middle + 21) & 0x3f) << 6 | (low + 21) & 0x3f) << 43)
                | (value & 0x7ffffffffffL);
    }
}
