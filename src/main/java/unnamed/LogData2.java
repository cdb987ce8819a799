package unnamed;

/**
 * One log call as a backend gets it: where in the code it was made, when (ns), and, for a call
 * with a message template, the template's context and its arguments.
 */
public interface LogData2 {
    LogSite getLogSite();

    long getTimestampNanos();

    /** The message template's context; null for a call that logs a single value. */
    Object getTemplateContext();

    Object[] getArguments();
}
