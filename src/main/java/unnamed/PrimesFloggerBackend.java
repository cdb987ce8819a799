/*
 * Logging backend that accepts every level and captures each call as a LogRecord in a per-thread
 * ring of twenty slots instead of printing it. log copies the log site and timestamp, plus the
 * lazy arguments and their positions when a template context exists. The record goes into the
 * current thread's buffer, taken from a ThreadLocal held in the peer. Internal logging failures go
 * to Android's error log.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public final class PrimesFloggerBackend
extends NamedLoggerBackend {
    private final Peer threadBuffers;

    public PrimesFloggerBackend(Peer peer, Optional2 optional) {
        super("");
        this.threadBuffers = peer;
        LoggingContextKey loggingContextKey = (LoggingContextKey)optional.orElse(LoggingContextKey.INSTANCE);
    }

    @Override
    public final void handleError(RuntimeException runtimeException, LogData2 logData) {
        Log.e("PrimesFloggerBackend", "Internal logging error", runtimeException);
    }

    @Override
    public final void log(LogData2 logData) {
        Peer peer = this.threadBuffers;
        LogRecord logRecord;
        // Without a template context the arguments are ignored and an argument-free record is
        // stored.
        if (logData.getTemplateContext() == null) {
            logRecord = new LogRecord(logData.getLogSite().getClassName(), logData.getLogSite().getMethodName(), logData.getLogSite().getLineNumber(), logData.getTimestampNanos());
        } else {
            Object[] arguments = logData.getArguments();
            int index = 0;
            int argumentCount = 0;
            // The first pass counts lazy or null arguments so both arrays can be sized exactly;
            // for example, [lazyA, "x", lazyB] gives a count of 2 and later argIndexes {0, 2}.
            for (Object argument : arguments) {
                if (LogRecord.isLogArgument(argument)) {
                    argumentCount++;
                }
            }
            if (argumentCount == 0) {
                logRecord = new LogRecord(logData.getLogSite().getClassName(), logData.getLogSite().getMethodName(), logData.getLogSite().getLineNumber(), logData.getTimestampNanos());
            } else {
                int[] argIndexes = new int[argumentCount];
                LazyLogArgument[] args = new LazyLogArgument[argumentCount];
                int next = 0;
                for (; index < arguments.length; index++) {
                    Object argument = arguments[index];
                    if (LogRecord.isLogArgument(argument)) {
                        argIndexes[next] = index;
                        // A null argument passes isLogArgument, so it is kept as a null entry with
                        // its index.
                        args[next] = (LazyLogArgument)argument;
                        next++;
                    }
                }
                logRecord = new LogRecord(logData.getLogSite().getClassName(), logData.getLogSite().getMethodName(), logData.getLogSite().getLineNumber(), logData.getTimestampNanos(), argIndexes, args);
            }
        }
        ThreadLogBuffer buffer = (ThreadLogBuffer)((ThreadLocal)peer.fragment).get();
        int cursor = buffer.cursor;
        // The slot is cursor mod 20, so the twenty-first record overwrites the first.
        buffer.records.set(cursor % 20, logRecord);
        int nextCursor;
        // At Integer.MAX_VALUE the slot was 2147483647 % 20 = 7; restarting at wrapIndex 28 gives
        // slot 8, just as 7 + 1 would.
        if (cursor == Integer.MAX_VALUE) {
            // restart at an index that continues the ring slot sequence
            nextCursor = buffer.wrapIndex;
        } else {
            nextCursor = cursor + 1;
        }
        buffer.cursor = nextCursor;
        // visibleCursor is volatile and written last, so a thread that reads it also sees the
        // record stored before it.
        buffer.visibleCursor = nextCursor;
    }

    @Override
    public final boolean isLoggable(Level level) {
        return true;
    }
}
