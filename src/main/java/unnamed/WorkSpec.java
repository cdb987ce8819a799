package unnamed;

/**
 * A piece of TikTok work as the sync scheduler describes it (WorkSpecBuilder): its worker class,
 * constraints, initial delay, input, tags and, for unique work, its unique name. The TikTok work
 * manager turns it into a request (TikTokWorkManager.buildWorkRequest).
 */
public final class WorkSpec {
    public final Class workerClass;
    public final WorkConstraints constraints;
    public final DelayDuration initialDelay;
    public final WorkData inputData;
    public final ImmutableSet tags;
    public final Optional2 uniqueWorkName;

    WorkSpec(Class workerClass, WorkConstraints constraints, DelayDuration initialDelay, WorkData inputData,
            ImmutableSet tags, Optional2 uniqueWorkName) {
        this.workerClass = workerClass;
        this.constraints = constraints;
        this.initialDelay = initialDelay;
        this.inputData = inputData;
        this.tags = tags;
        this.uniqueWorkName = uniqueWorkName;
    }
}
