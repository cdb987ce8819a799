/*
 * Immutable snapshot of one log call: the log site, the timestamp, and the lazy arguments paired
 * with their original argument positions.
 */
package unnamed;

public final class LogRecord {
    private static final int[] EMPTY_INDEXES = new int[0];
    private static final LazyLogArgument[] EMPTY_ARGS = new LazyLogArgument[0];
    /**
     * Parallel arrays: args[i] was found at position argIndexes[i] of the logged arguments, so
     * callers must pass both with the same length.
     */
    public final int[] argIndexes;
    public final LazyLogArgument[] args;
    public final String className;
    public final int lineNumber;
    public final String methodName;
    public final long timestampNanos;

    /**
     * Accepts null as well as any LazyLogArgument, so null arguments are recorded too.
     */
    public static boolean isLogArgument(Object object) {
        if (object == null) return true;
        if (object instanceof LazyLogArgument) return true;
        return false;
    }

    public LogRecord(String className, String methodName, int lineNumber, long timestampNanos) {
        // Argument-free records share the two static empty arrays instead of allocating new ones.
        this(className, methodName, lineNumber, timestampNanos, EMPTY_INDEXES, EMPTY_ARGS);
    }

    public LogRecord(String className, String methodName, int lineNumber, long timestampNanos, int[] argIndexes, LazyLogArgument[] args) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
        this.timestampNanos = timestampNanos;
        this.argIndexes = argIndexes;
        this.args = args;
    }
}
