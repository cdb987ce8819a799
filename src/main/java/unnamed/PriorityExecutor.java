package unnamed;

import java.util.concurrent.Executor;

/** An executor that queued tasks are handed back to once their turn comes. */
public interface PriorityExecutor extends Executor {
}
