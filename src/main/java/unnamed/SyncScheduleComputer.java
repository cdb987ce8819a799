/*
 * Turns a map of recorded run times per SyncKey into run schedules grouped by constraint set. For
 * each key in the stored policy map, it derives a base time and next run time from the key's
 * policy and keeps the constraints still in force. It then pushes schedules due too soon out to 15
 * minutes from now, adds one random jitter, merges schedules with equal constraints, and adds an
 * unconstrained schedule at the earliest constraint time found.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SyncScheduleComputer implements Function2
{
    public final SyncDependencies dependencies;
    /**
     * Keyed by SyncKey with policy providers as values; its keys, not the input map's, decide
     * which schedules are built.
     */
    public final Map lastRuns;
    /**
     * Keys in this set take the current time as their base and ignore any recorded run.
     */
    public final Set exemptKeys;
    /**
     * Base time for keys that are neither exempt nor present in the input map.
     */
    public final long windowMillis;
    
    public SyncScheduleComputer(final SyncDependencies dependencies, final Map lastRuns, final Set exemptKeys, final long windowMillis) {
        this.dependencies = dependencies;
        this.lastRuns = lastRuns;
        this.exemptKeys = exemptKeys;
        this.windowMillis = windowMillis;
    }
    
    @Override
    public final Object apply(final Object o) {
        final SyncDependencies dependencies = this.dependencies;
        final Map lastRuns = this.lastRuns;
        final Set exemptKeys = this.exemptKeys;
        final long windowMillis = this.windowMillis;
        final Map map = (Map)o;
        final List<SyncSchedule> list = new ArrayList<SyncSchedule>();
        final long now = ((Clock)dependencies.fourth).currentTimeMillis();
        for (final Map.Entry entry : (Set<Map.Entry>) lastRuns.entrySet()) {
            final SyncKey syncKey = (SyncKey) entry.getKey();
            final SyncPolicy policy = ((SyncPolicyProvider)entry.getValue()).policy();
            final Long value = (Long) map.get(syncKey);
            long lastRun = windowMillis;
            // Exemption is checked first, so it overrides a recorded time.
            if (exemptKeys.contains(syncKey)) {
                lastRun = now;
            }
            else if (value != null) {
                lastRun = (long)value;
            }
            final ImmutableSetBuilder builder = ImmutableSet.builder();
            Optional2 ignoreTime = EmptyOptional.INSTANCE;
            final long nextSyncTime = lastRun + policy.intervalMillis;
            // A delay of -1 means the constraint always applies. Otherwise the constraint applies
            // only until base + delay + interval: base 1000, delay 200 and interval 500 give 1700,
            // which is kept when now is 1600 and dropped when now is 1800. The earliest deadline
            // among the kept constraints becomes the optional time.
            for (final ConstraintTiming timing : (Iterable<ConstraintTiming>) policy.constraintTimings.values()) {
                final long delay = timing.delayMillis;
                if (delay != -1L) {
                    final long constraintTime = lastRun + delay + policy.intervalMillis;
                    if (now <= constraintTime) {
                        if (!ignoreTime.isPresent()) {
                            ignoreTime = Optional2.of(constraintTime);
                        }
                        else {
                            ignoreTime = Optional2.of(Math.min((long)ignoreTime.get(), constraintTime));
                        }
                        builder.add(timing.constraint);
                    }
                }
                else {
                    builder.add(timing.constraint);
                }
            }
            final HashSet<Object> set = new HashSet<Object>();
            SyncFutures.addAll(builder.build(), set);
            list.add(SyncFutures.newSchedule(set, nextSyncTime, ignoreTime));
        }
        // Schedules due within the next 15 minutes are moved to the end of that window.
        for (int j = 0; j < list.size(); ++j) {
            final SyncSchedule syncSchedule = list.get(j);
            final long millis = TimeUnit.MILLISECONDS.convert(15L, TimeUnit.MINUTES);
            final long scheduledTime = syncSchedule.nextSyncTime;
            final long earliestAllowed = millis + now;
            if (scheduledTime >= earliestAllowed) {
                continue;
            }
            // The optional time moves by the gap between the window end and the later of now and
            // the old run time. With now 0 and an old run time of 300000 ms it moves by 600000 ms;
            // an overdue run moves by the full 900000 ms.
            final long max = Math.max(now, scheduledTime);
            final HashSet<Object> set2 = new HashSet<Object>();
            Optional2 shiftedIgnoreTime = EmptyOptional.INSTANCE;
            SyncFutures.addAll(syncSchedule.constraints, set2);
            if (syncSchedule.ignoreFirstConstraintTime.isPresent()) {
                final long shift = earliestAllowed - max;
                // Both checks hold whenever this branch runs: the old time lies before the window
                // end, and taking the later of it and now keeps the gap within 15 minutes.
                Preconditions.checkArgument(shift > 0L);
                Preconditions.checkArgument(shift <= millis);
                shiftedIgnoreTime = Optional2.of((long)syncSchedule.ignoreFirstConstraintTime.get() + shift);
            }
            list.set(j, SyncFutures.newSchedule(set2, earliestAllowed, shiftedIgnoreTime));
        }
        // Random jitter of up to 15 minutes, shared by all schedules.
        final long jitterWindow = TimeUnit.MILLISECONDS.convert(15L, TimeUnit.MINUTES);
        // The random source is a SecureRandom drawn from the provider held in the ObjectDelegate
        // at dependencies.second, and one nextLong serves every schedule.
        final long randomValue = ((SecureRandom)((Provider2)((ObjectDelegate)dependencies.second).delegate).get()).nextLong();
        for (int k = 0; k < list.size(); ++k) {
            final SyncSchedule syncSchedule2 = list.get(k);
            final HashSet<Object> set3 = new HashSet<Object>();
            Optional2 jitteredIgnoreTime = EmptyOptional.INSTANCE;
            SyncFutures.addAll(syncSchedule2.constraints, set3);
            // The jitter is |random| mod 900000 ms. It is added to both the run time and any
            // optional time, so the gap between them is kept.
            final long jitteredTime = syncSchedule2.nextSyncTime + Math.abs(randomValue) % jitterWindow;
            final Optional2 ignoreFirstConstraintTime = syncSchedule2.ignoreFirstConstraintTime;
            if (ignoreFirstConstraintTime.isPresent()) {
                jitteredIgnoreTime = Optional2.of((long)ignoreFirstConstraintTime.get() + Math.abs(randomValue) % jitterWindow);
            }
            list.set(k, SyncFutures.newSchedule(set3, jitteredTime, jitteredIgnoreTime));
        }
        // Schedules with equal constraint sets collapse into one through SyncSchedule.merge,
        // keeping the earliest times; the set itself is the map key.
        final Map scheduleMap = new CompactMap();
        for (final SyncSchedule syncSchedule3 : list) {
            final Set<Object> constraints = syncSchedule3.constraints;
            final SyncSchedule syncSchedule4 = (SyncSchedule) scheduleMap.get(constraints);
            if (syncSchedule4 == null) {
                scheduleMap.put(constraints, syncSchedule3);
            }
            else {
                scheduleMap.put(constraints, SyncSchedule.merge(syncSchedule4, syncSchedule3));
            }
        }
        // Finds the earliest optional time across the merged schedules; it stays empty when no
        // schedule has one.
        Optional2 earliestIgnoreTime = EmptyOptional.INSTANCE;
        for (final SyncSchedule syncSchedule5 : (Collection<SyncSchedule>) scheduleMap.values()) {
            final Optional2 ignoreFirstConstraintTime2 = syncSchedule5.ignoreFirstConstraintTime;
            if (ignoreFirstConstraintTime2.isPresent()) {
                if (earliestIgnoreTime.isPresent()) {
                    earliestIgnoreTime = Optional2.of(Math.min((long)earliestIgnoreTime.get(), (long)syncSchedule5.ignoreFirstConstraintTime.get()));
                }
                else {
                    earliestIgnoreTime = ignoreFirstConstraintTime2;
                }
            }
        }
        // When such a time exists, a schedule with no constraints is set to run at it and is
        // merged into any existing unconstrained schedule, and an unmodifiable copy is returned.
        // Otherwise the grouping map itself is returned.
        if (earliestIgnoreTime.isPresent()) {
            final HashMap m = new HashMap<Object, Object>(scheduleMap);
            final EmptyCollections emptyConstraints = EmptyCollections.EMPTY;
            final HashSet<Object> set4 = new HashSet<Object>();
            final long longValue = (long)earliestIgnoreTime.get();
            SyncFutures.addAll(emptyConstraints, set4);
            final SyncSchedule syncSchedule6 = SyncFutures.newSchedule(set4, longValue, earliestIgnoreTime);
            final SyncSchedule syncSchedule7 = (SyncSchedule) m.get(emptyConstraints);
            if (syncSchedule7 == null) {
                m.put(emptyConstraints, syncSchedule6);
            }
            else {
                m.put(emptyConstraints, SyncSchedule.merge(syncSchedule7, syncSchedule6));
            }
            return Collections.unmodifiableMap((Map<?, ?>)m);
        }
        return scheduleMap;
    }
}
