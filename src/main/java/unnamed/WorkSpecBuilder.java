/*
 * Collects the parts of a WorkSpec, starting from defaults or from another spec's fields, and
 * build turns them into a new WorkSpec; only the worker class starts without a value and must be
 * set before building.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Builds a WorkSpec: empty (no constraints, no delay, no input, no tags) or from another one. */
public final class WorkSpecBuilder {
    public Class workerClass;
    public WorkConstraints constraints = WorkConstraints.NONE;
    public DelayDuration initialDelay = DelayDuration.of(0L, TimeUnit.SECONDS);
    public WorkData inputData = WorkData.fromMap(java.util.Collections.emptyMap());
    public Optional2 uniqueWorkName = EmptyOptional.INSTANCE;
    private ImmutableSet tags = ImmutableSet.of();

    /**
     * The byte array is ignored; every field keeps its default and workerClass stays null.
     */
    public WorkSpecBuilder(byte[] unused) {
    }

    public WorkSpecBuilder(WorkSpec spec) {
        this.workerClass = spec.workerClass;
        this.constraints = spec.constraints;
        this.initialDelay = spec.initialDelay;
        this.inputData = spec.inputData;
        this.tags = spec.tags;
        this.uniqueWorkName = spec.uniqueWorkName;
    }

    public WorkSpecBuilder setTags(Set tags) {
        this.tags = ImmutableSet.copyOf(tags);
        return this;
    }

    public WorkSpec build() {
        // Without a worker class the build fails at once instead of producing a spec that cannot
        // name its worker.
        if (workerClass == null) {
            throw new IllegalStateException("A work spec needs a worker class");
        }
        return new WorkSpec(workerClass, constraints, initialDelay, inputData, tags, uniqueWorkName);
    }
}
