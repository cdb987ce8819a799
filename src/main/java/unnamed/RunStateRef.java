package unnamed;

/** Whether a run-once task (TracingAsyncCallable's last mode) has started. */
public enum RunStateRef {
    NOT_RUN,
    STARTED
}
