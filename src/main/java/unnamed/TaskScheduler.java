/*
 * Turns the map of sync schedules into enqueued background work, one work request per schedule.
 * For each schedule it builds a work spec for SyncWorker, named after its sorted constraints,
 * delayed until the run time, and limited by charging and network needs. It then adds a
 * worker-class tag, enqueues the spec through the work manager held in the dependencies, and runs
 * each scheduling monitor alongside. The returned future joins all per-schedule futures, and an
 * empty map gives an already-completed future of null.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TaskScheduler implements AsyncFunction
{

    public final SyncDependencies dependencies;
    
    public TaskScheduler(final SyncDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        final SyncDependencies dependencies = this.dependencies;
        final Map map = (Map)o;
        ListenableFuture listenableFuture;
        if (map.isEmpty()) {
            listenableFuture = FutureUtils2.immediateFuture(null);
        }
        else {
            final List list = new ArrayList<>();
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final SyncSchedule syncSchedule = (SyncSchedule)entry.getValue();
                // dependencies.first is cast further down to the work manager class, which
                // supplies the worker names, the client and the monitors.
                final Object workManager = dependencies.first;
                final WorkSpecBuilder builder = new WorkSpecBuilder((byte[])null);
                builder.workerClass = SyncWorker.class;
                builder.constraints = WorkConstraints.NONE;
                builder.initialDelay = DelayDuration.of(0L, TimeUnit.SECONDS);
                builder.setTags(EmptyCollections.EMPTY);
                final HashMap<Class, Object> hashMap = new HashMap<Class, Object>();
                builder.inputData = WorkData.fromMap(hashMap);
                final Set constraints = syncSchedule.constraints;
                // Sorting the constraints makes the name independent of the set's iteration order,
                // so the same constraint set always maps to the same unique work. For example,
                // labels A and B give SyncTaskA_B_, and no constraints give SyncTask.
                final StringBuilder sb = new StringBuilder("SyncTask");
                final Iterator<SyncConstraint> iterator2 = new TreeSet<SyncConstraint>(constraints).iterator();
                while (iterator2.hasNext()) {
                    sb.append(iterator2.next().label);
                    sb.append('_');
                }
                builder.uniqueWorkName = Optional2.of(new UniqueWorkName(sb.toString()));
                final long now = ((Clock)dependencies.third).wallTimeMillis();
                // The delay is clamped at zero, so an overdue run time starts the work at once;
                // run time 5000 with wall time 3000 waits 2000 ms.
                builder.initialDelay = DelayDuration.of(Math.max(0L, syncSchedule.nextSyncTime - now), TimeUnit.MILLISECONDS);
                final Iterator iterator3 = syncSchedule.constraints.iterator();
                boolean onCharger = false;
                int unmetered = 0;
                int connected = 0;
                // Only the three recognized constraints affect the work constraints; any others in
                // the set are ignored here.
                while (iterator3.hasNext()) {
                    final SyncConstraint constraint = (SyncConstraint)iterator3.next();
                    onCharger |= constraint == SyncConstraint.ON_CHARGER;
                    connected |= constraint == SyncConstraint.ON_NETWORK_CONNECTED ? 1 : 0;
                    unmetered |= constraint == SyncConstraint.ON_NETWORK_UNMETERED ? 1 : 0;
                }
                final ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
                constraintsBuilder.requiresCharging = onCharger;
                // An unmetered requirement takes priority over plain connectivity; with neither,
                // the builder's default network type stays.
                if (unmetered != 0) {
                    constraintsBuilder.networkType = 3;
                }
                else if (connected != 0) {
                    constraintsBuilder.networkType = 2;
                }
                // Content URI triggers are read from the builder only on SDK 24 and above; older
                // versions get an empty set.
                final Set contentUriTriggers = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet((Iterable) constraintsBuilder.contentUriTriggers) : EmptySet2.INSTANCE;
                builder.constraints = new WorkConstraints(constraintsBuilder.networkType, constraintsBuilder.requiresCharging, false, false, false, -1L, -1L, contentUriTriggers);
                final WorkSpec workSpec = builder.build();
                final Pattern accountPattern = WorkTags.ACCOUNT_TAG_PATTERN;
                // Any tag matching the account pattern or the other reserved pattern aborts
                // scheduling with ReservedTagException before anything is enqueued.
                final Iterator tagIterator = workSpec.tags.unmodifiableIterator();
                while (tagIterator.hasNext()) {
                    final String next = (String) tagIterator.next();
                    if (WorkTags.ACCOUNT_TAG_PATTERN.matcher(next).matches()) {
                        throw new ReservedTagException("Tag " + next + " is reserved by AccountWorkManager.");
                    }
                }
                final Iterator tagIterator2 = workSpec.tags.unmodifiableIterator();
                while (tagIterator2.hasNext()) {
                    final String next2 = (String) tagIterator2.next();
                    if (WorkTags.TIKTOK_TAG_PATTERN.matcher(next2).matches()) {
                        throw new ReservedTagException("Tag " + next2 + " is reserved by TikTokWorkManager.");
                    }
                }
                final Class workerClass = workSpec.workerClass;
                final TikTokWorkManager actionableToast = (TikTokWorkManager)workManager;
                final String workerName = (String)actionableToast.workerNames.get(workerClass);
                // These two calls only force a NullPointerException if the worker class or its
                // registered worker name is missing.
                workerClass.toString();
                workerName.getClass();
                // The tag derived from the worker name is added to the existing tags, giving the
                // spec that is actually enqueued.
                final ImmutableSet workerTags = ImmutableSet.of(WorkTags.workerClassTag(workerName));
                final WorkSpecBuilder builder2 = new WorkSpecBuilder(workSpec);
                builder2.setTags(SetUtils.union(workSpec.tags, workerTags));
                final WorkSpec taggedSpec = builder2.build();
                final Object lock = actionableToast.monitors;
                final String accountTag = (String) CommonUtils.getOnlyElement(WorkTags.accountTags(taggedSpec.tags));
                Checks.checkArgument(true);
                ListenableFuture enqueueFuture;
                // With a unique name, the work goes through enqueueUniqueWork keyed by that name;
                // without one, it goes through plain enqueue. Either result passes through a
                // WorkRequestSwitch that carries the built request.
                if (taggedSpec.uniqueWorkName.isPresent()) {
                    Checks.checkArgument(true);
                    CommonUtils.checkArgument(taggedSpec.uniqueWorkName.isPresent());
                    final WorkRequest2 buildWorkRequest = TikTokWorkManager.buildWorkRequest(taggedSpec);
                    final Object callback = actionableToast.client;
                    final String uniqueName = ((UniqueWorkName) taggedSpec.uniqueWorkName.get()).name;
                    taggedSpec.uniqueWorkName.get();
                    enqueueFuture = Futures2.transform(((WorkManagerClient)callback).enqueueUniqueWork(uniqueName, 1, buildWorkRequest), new WorkRequestSwitch(buildWorkRequest, 17), DirectExecutor.INSTANCE);
                }
                else {
                    Checks.checkArgument(true);
                    CommonUtils.checkArgument(!taggedSpec.uniqueWorkName.isPresent());
                    final WorkRequest2 buildWorkRequest2 = TikTokWorkManager.buildWorkRequest(taggedSpec);
                    enqueueFuture = Futures2.transform(((WorkManagerClient)actionableToast.client).enqueue(buildWorkRequest2), new WorkRequestSwitch(buildWorkRequest2, 18), DirectExecutor.INSTANCE);
                }
                final MonitorSwitch monitorSwitch = new MonitorSwitch(6);
                final SchedulingMonitors delegate = (SchedulingMonitors) lock;
                // Each monitor from the monitors provider runs as its own task on the scheduled
                // executor, and its failures are logged.
                final Set monitors = (Set) ((FragmentProvider) delegate.monitorsProvider).instance;
                final Object monitorExecutor = delegate.scheduledExecutor;
                final List monitorFutures = new ArrayList<>();
                for (final SchedulingMonitor monitor : (Set<SchedulingMonitor>) monitors) {
                    final ListenableFuture monitorFuture = FutureUtils2.submitAsync(new MonitorTask(monitorSwitch, monitor, 14), (Executor) monitorExecutor);
                    FutureUtils2.logOnFailure(monitorFuture, "TikTok Client WorkManager Scheduling Monitor failed");
                    monitorFutures.add(monitorFuture);
                }
                // Each schedule's future waits for the enqueue and for the monitors' combined
                // completion, the latter wrapped with nonCancellationPropagating and a 10-second
                // timeout on the same scheduled executor. It then runs TaskRunner with the enqueue
                // future.
                list.add(FutureUtils2.whenAllSucceed(enqueueFuture,
                        FutureUtils2.withTimeout(FutureUtils2.nonCancellationPropagating(FutureUtils2.whenAllComplete(monitorFutures).call(TraceWrappers.wrapCallable(IndexedNullCallable.MONITORS_CALLABLE), DirectExecutor.INSTANCE)), 10L, TimeUnit.SECONDS,
                        (ScheduledExecutorService) delegate.scheduledExecutor)).callAsync(TraceWrappers.wrapAsyncCallable(new TaskRunner(enqueueFuture, 15)), DirectExecutor.INSTANCE));
            }
            // Joins every schedule's future and finishes through SCHEDULES_CALLABLE.
            listenableFuture = FutureUtils2.whenAllSucceed(list).call(TraceWrappers.wrapCallable(IndexedNullCallable.SCHEDULES_CALLABLE), DirectExecutor.INSTANCE);
        }
        return listenableFuture;
    }
}
