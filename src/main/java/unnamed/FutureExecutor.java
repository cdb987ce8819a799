package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** An executor whose submitted work gives a future of its result. */
public interface FutureExecutor extends Executor {
    /** Runs the task on this executor; the future gives its value or its exception. */
    ObservableFuture submit(Callable task);
}
