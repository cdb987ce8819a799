/*
 * Value type for one planned sync: the set of constraints it waits on, the time it should run, and
 * an optional time tied to its first constraint. merge combines two schedules that share a
 * constraint set by taking the earlier run time and the earlier optional time. equals, hashCode
 * and toString cover all three fields.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SyncSchedule
{
    public Set constraints;
    public long nextSyncTime;
    public Optional2 ignoreFirstConstraintTime;
    
    public SyncSchedule() {
    }
    
    public static SyncSchedule merge(final SyncSchedule syncSchedule, final SyncSchedule syncSchedule2) {
        // Merging is defined only for equal constraint sets; unequal sets fail the argument check
        // before anything is built.
        Checks.checkArgument(syncSchedule.constraints.equals(syncSchedule2.constraints));
        final Set<Object> set = new HashSet<Object>();
        Optional2 ignoreTime = EmptyOptional.INSTANCE;
        SyncFutures.addAll(syncSchedule.constraints, set);
        final long min = Math.min(syncSchedule.nextSyncTime, syncSchedule2.nextSyncTime);
        final Optional2 ignoreFirstConstraintTime = syncSchedule.ignoreFirstConstraintTime;
        final boolean firstPresent = ignoreFirstConstraintTime.isPresent();
        final Optional2 ignoreFirstConstraintTime2 = syncSchedule2.ignoreFirstConstraintTime;
        // Optional times combine as a minimum when both exist, so 500 and 300 give 300. When only
        // one exists it is kept, and when neither exists the result stays empty.
        if (firstPresent && ignoreFirstConstraintTime2.isPresent()) {
            ignoreTime = Optional2.of(Math.min(((Long)ignoreFirstConstraintTime.get()).longValue(), ((Long)ignoreFirstConstraintTime2.get()).longValue()));
        }
        else if (!ignoreFirstConstraintTime.isPresent()) {
            if (ignoreFirstConstraintTime2.isPresent()) {
                ignoreTime = ignoreFirstConstraintTime2;
            }
        }
        else {
            ignoreTime = ignoreFirstConstraintTime;
        }
        return SyncFutures.newSchedule(set, min, ignoreTime);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SyncSchedule) {
            final SyncSchedule syncSchedule = (SyncSchedule)o;
            if (this.constraints.equals(syncSchedule.constraints) && this.nextSyncTime == syncSchedule.nextSyncTime) {
                return this.ignoreFirstConstraintTime.equals(syncSchedule.ignoreFirstConstraintTime);
            }
        }
        return false;
    }
    
    /**
     * Mixes the three fields using the multiplier 1000003 and folds the long's high and low 32
     * bits together by XOR, so schedules that are equal under equals hash alike.
     */
    @Override
    public final int hashCode() {
        return (((this.constraints.hashCode() ^ 0xF4243) * 1000003 ^ (int)(this.nextSyncTime ^ this.nextSyncTime >>> 32)) * 1000003) ^ this.ignoreFirstConstraintTime.hashCode();
    }
    
    @Override
    public final String toString() {
        return "SyncSchedule{constraints=" + this.constraints.toString() + ", nextSyncTime=" + this.nextSyncTime + ", ignoreFirstConstraintTime=" + this.ignoreFirstConstraintTime.toString() + "}";
    }
    
    public SyncSchedule(final Set constraints, final long nextSyncTime, final Optional2 ignoreFirstConstraintTime) {
        this.constraints = constraints;
        this.nextSyncTime = nextSyncTime;
        this.ignoreFirstConstraintTime = ignoreFirstConstraintTime;
    }
    
}
