/*
 * Collects the three settings properties and records in setBits which ones were set: 1 for
 * seenCount, 2 for acknowledged, 4 for lastAccessedTime. build requires all three bits, the value
 * 7, and otherwise throws IllegalStateException naming each missing property.
 */
package unnamed;

public final class TooltipSettingsBuilder {
    public byte setBits;
    public int seenCount;
    private boolean acknowledged;
    private long lastAccessedTime;

    public final TooltipSettings2 build() {
        byte bitsAreNotAllOnes = (byte) (setBits != 7 ? 0 : 1);
        // Example: with only seenCount set, setBits is 1 and the message ends with " acknowledged
        // lastAccessedTime".
        if (bitsAreNotAllOnes == 0) {
            StringBuilder missing = new StringBuilder();
            if ((setBits & 1) == 0) {
                missing.append(" seenCount");
            }
            if ((setBits & 2) == 0) {
                missing.append(" acknowledged");
            }
            if ((setBits & 4) == 0) {
                missing.append(" lastAccessedTime");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TooltipSettings2(seenCount, acknowledged, lastAccessedTime);
    }

    public final void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
        // Setters only add bits, so calling one again replaces its value but never clears a bit.
        setBits = (byte) (setBits | 2);
    }

    public final void setLastAccessedTime(long lastAccessedTime) {
        this.lastAccessedTime = lastAccessedTime;
        setBits = (byte) (setBits | 4);
    }

    public final void setSeenCount(int seenCount) {
        this.seenCount = seenCount;
        setBits = (byte) (setBits | 1);
    }
}
