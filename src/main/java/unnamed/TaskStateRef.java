package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The run state of a run-once task, moved from NOT_RUN to STARTED by the first caller only. */
public final class TaskStateRef extends AtomicReference<RunStateRef> {
    public TaskStateRef() {
        super(RunStateRef.NOT_RUN);
    }
}
