/*
 * Carries one of two unrelated sets of state in the same four fields. The class-based constructor
 * sets up a job: owner is the worker class, requestId a random UUID, workSpec a JobSpec with that
 * id and class name, and tags a set holding the class name. buildWorkRequest then checks the spec,
 * makes a request from this object, and moves the object to a fresh id and a rebuilt spec.
 * DetailsFragment uses the DetailsArgs constructor and later stores its two child fragments in
 * requestId and workSpec.
 */
package unnamed;

import android.os.Build;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.UUID;

public final class DetailsPeer {
    public final Object tags;
    public final Object owner;
    public Object requestId;
    public Object workSpec;

    public DetailsPeer(Class workerClass) {
        this.owner = workerClass;
        UUID uuid = UUID.randomUUID();
        this.requestId = uuid;
        String id = ((UUID) this.requestId).toString();
        String workerClassName = workerClass.getName();
        workSpec = new JobSpec(id, 0, workerClassName, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 1048570, null);
        String[] tagNames = new String[1];
        String className = workerClass.getName();
        int i = 0;
        tagNames[0] = className;
        int capacity = CollectionSizes.mapCapacity(1);
        Collection collection = new LinkedHashSet<>(capacity);
        // The loop runs once, for index 0, so the set holds just the class name in insertion
        // order.
        for (; i <= 0; i++) {
            collection.add(tagNames[i]);
        }
        tags = collection;
    }

    public final JobRequest buildWorkRequest() {
        // The request is made from this object before the id and spec below are replaced.
        SingleJobRequest request = new SingleJobRequest(this);
        JobConstraints constraints = ((JobSpec) this.workSpec).constraints;
        int sdk = Build.VERSION.SDK_INT;
        int hasUnsupportedConstraint = 1;
        // hasUnsupportedConstraint becomes 0 only when all of these hold: no content URI triggers
        // are set (checked on SDK 24 and up), battery-not-low and charging are not required, and
        // device idle is not required (checked on SDK 23 and up). Example: on SDK 22 with only
        // requiresDeviceIdle set, the idle check is skipped and the value becomes 0.
        if ((sdk < 24 || !constraints.hasContentUriTriggers()) && !constraints.requiresBatteryNotLow && !constraints.requiresCharging
                && (Build.VERSION.SDK_INT < 23 || !constraints.requiresDeviceIdle)) {
            hasUnsupportedConstraint = 0;
        }
        JobSpec spec = (JobSpec) this.workSpec;
        // An expedited spec must have no such constraint and no positive initial delay; either
        // case throws IllegalArgumentException.
        if (spec.expedited) {
            if (hasUnsupportedConstraint != 0) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            if (spec.initialDelay > 0L) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        // Each built request gets a fresh id and a copy of the current spec.
        UUID uuid = UUID.randomUUID();
        this.requestId = uuid;
        String id = uuid.toString();
        JobSpec previous = (JobSpec) this.workSpec;
        String workerClassName = previous.workerClassName;
        int state = previous.state;
        String inputMergerClassName = previous.inputMergerClassName;
        Object dataCompanion = JobData.Companion;
        JobData input = previous.input;
        // Input, output and constraints are passed through constructors that take the old objects,
        // so the new spec gets new instances built from them.
        JobData inputCopy = new JobData(input);
        JobData output = previous.output;
        JobData outputCopy = new JobData(output);
        long initialDelay = previous.initialDelay;
        long intervalDuration = previous.intervalDuration;
        long flexDuration = previous.flexDuration;
        Object constraintsCompanion = JobConstraints.Companion;
        JobConstraints previousConstraints = previous.constraints;
        JobConstraints constraintsCopy = new JobConstraints(previousConstraints);
        int runAttemptCount = previous.runAttemptCount;
        int backoffPolicy = previous.backoffPolicy;
        long backoffDelayDuration = previous.backoffDelayDuration;
        long lastEnqueueTime = previous.lastEnqueueTime;
        long minimumRetentionDuration = previous.minimumRetentionDuration;
        long scheduleRequestedAt = previous.scheduleRequestedAt;
        boolean expedited = previous.expedited;
        int outOfQuotaPolicy = previous.outOfQuotaPolicy;
        int periodCount = previous.periodCount;
        this.workSpec = new JobSpec(id, state, workerClassName, inputMergerClassName, inputCopy, outputCopy, initialDelay, intervalDuration, flexDuration,
                constraintsCopy, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt,
                expedited, outOfQuotaPolicy, periodCount, 524288, null);
        return request;
    }

    public DetailsPeer(DetailsArgs args, DetailsFragment fragment, VisualElementTracker tracker) {
        // An empty post id fails the argument check before any field is set.
        Checks.checkArgument(!args.postId.isEmpty());
        this.tags = args;
        this.owner = fragment;
        // Binds the tracker to the details element keyed by the post id.
        tracker.bind(new KeyedValueV(VisualElementTags.DETAILS, args.postId));
    }
}
