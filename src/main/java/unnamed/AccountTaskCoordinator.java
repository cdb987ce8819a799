package unnamed;

import java.util.Map;
import java.util.Set;

/** Runs the tasks of the accounts through the task runner: the tasks by kind, the tasks by key and the set of tasks to run, telling the sync listener; the optional is the scheduler override. */
public final class AccountTaskCoordinator {
    private final AccountTaskRunner taskRunner;
    private final Map taskMap;
    private final Map keyedTaskMap;
    private final Set taskSet;
    private final AccountSyncListener syncListener;
    private final Optional2 scheduler;

    public AccountTaskCoordinator(AccountTaskRunner taskRunner, Map taskMap, Map keyedTaskMap, Set taskSet, AccountSyncListener syncListener, Optional2 scheduler) {
        this.taskRunner = taskRunner;
        this.taskMap = taskMap;
        this.keyedTaskMap = keyedTaskMap;
        this.taskSet = taskSet;
        this.syncListener = syncListener;
        this.scheduler = scheduler;
    }
}
