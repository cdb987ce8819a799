package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * What a piece of background work waits for: the network it needs (networkType: 1 none, 2 any
 * connection, 3 an unmetered one), the charger (chargingState, requiresCharging), an idle device,
 * a battery and storage that are not low, and changes of content URIs (with their update and
 * maximum delays, -1 for none); for periodic work also how long after its time it may still wait
 * (the flex interval), in milliseconds.
 */
public final class WorkConstraints {
    /** No constraint at all. */
    public static final WorkConstraints NONE = new WorkConstraints(1, false, false, false, false, -1L, -1L, Collections.emptySet());

    public final ChargingState chargingState;
    public final long flexMillis;
    public final int networkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean batteryNotLow;
    public final boolean storageNotLow;
    public final long contentTriggerUpdateDelay;
    public final long contentTriggerMaxDelay;
    public final Set contentUriTriggers;

    WorkConstraints(ChargingState chargingState, long flexMillis) {
        this(1, chargingState == ChargingState.ON_CHARGER, false, false, false, -1L, -1L, Collections.emptySet(), chargingState, flexMillis);
    }

    public WorkConstraints(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean batteryNotLow,
            boolean storageNotLow, long contentTriggerUpdateDelay, long contentTriggerMaxDelay, Set contentUriTriggers) {
        this(networkType, requiresCharging, requiresDeviceIdle, batteryNotLow, storageNotLow, contentTriggerUpdateDelay,
                contentTriggerMaxDelay, contentUriTriggers, requiresCharging ? ChargingState.ON_CHARGER : ChargingState.ANY, 0L);
    }

    private WorkConstraints(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean batteryNotLow,
            boolean storageNotLow, long contentTriggerUpdateDelay, long contentTriggerMaxDelay, Set contentUriTriggers,
            ChargingState chargingState, long flexMillis) {
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.batteryNotLow = batteryNotLow;
        this.storageNotLow = storageNotLow;
        this.contentTriggerUpdateDelay = contentTriggerUpdateDelay;
        this.contentTriggerMaxDelay = contentTriggerMaxDelay;
        this.contentUriTriggers = contentUriTriggers;
        this.chargingState = chargingState;
        this.flexMillis = flexMillis;
    }
}
