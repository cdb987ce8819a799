package unnamed;

/** Told the outcome of a +1 or -1 action once it completes (PlusOneExecution.markCompleted). */
public interface ResultSink {
    void complete(PlusOneExecutionType result);
}
