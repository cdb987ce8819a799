/*
 * Holds one tooltip type's display history as three plain fields and compares by value over all of
 * them. builder() returns a TooltipSettingsBuilder with every property already set to false, 0 and
 * 0, so build succeeds on it without further calls. TooltipSettingsStore returns such a builder
 * for a type with no stored count.
 */
package unnamed;

/**
 * Settings that throttle how often a tooltip is shown.
 */
public final class TooltipSettings2 {

    /** Times shown so far, compared against the display limit via {@code >=}. */
    public int seenCount;

    /** Whether the user explicitly acknowledged (dismissed) the tooltip. */
    public boolean acknowledged;

    /** Epoch millis of the last time the tooltip was accessed. */
    public long lastAccessedTime;

    public TooltipSettings2() {}

    public TooltipSettings2(int seenCount, boolean acknowledged, long lastAccessedTime) {
        this.seenCount = seenCount;
        this.acknowledged = acknowledged;
        this.lastAccessedTime = lastAccessedTime;
    }

    static {
        final TooltipSettingsBuilder builder = builder();
        builder.setAcknowledged(true);
        builder.setSeenCount(1);
        builder.build();
    }

    public static TooltipSettingsBuilder builder() {
        TooltipSettingsBuilder builder = new TooltipSettingsBuilder();
        builder.setAcknowledged(false);
        builder.setSeenCount(0);
        builder.setLastAccessedTime(0L);
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            return true;
        }
        if (o instanceof TooltipSettings2) {
            if (seenCount == ((TooltipSettings2) o).seenCount) {
                if (acknowledged == ((TooltipSettings2) o).acknowledged) {
                    if (lastAccessedTime == ((TooltipSettings2) o).lastAccessedTime) {
                        z = true;
                    }
                }
                return z;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the boolean in as 1231 for true and 1237 for false, as Boolean.hashCode does, and
        // folds the long's high and low halves as Long.hashCode does.
        return ((true != acknowledged ? 1237 : 1231) ^ ((seenCount ^ 1000003)
                * 1000003)) * 1000003 ^ (int) (lastAccessedTime ^ (lastAccessedTime >>> 32));
    }

    @Override
    public String toString() {
        return "TooltipSettings{seenCount=" + seenCount
                + ", acknowledged=" + acknowledged
                + ", lastAccessedTime=" + lastAccessedTime
                + "}";
    }
}
