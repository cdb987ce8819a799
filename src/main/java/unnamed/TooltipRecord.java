/*
 * Mutable per-tooltip state: an impression count, a last access time taken from the owning store's
 * clock, and an acknowledged flag. TooltipStore reads and saves it.
 */
package unnamed;

public final class TooltipRecord {
    final TooltipStore owner;
    public long lastAccessTime;
    public int count;
    public boolean acknowledged;

    public final void touchAccessTime() {
        this.lastAccessTime = this.owner.clock.wallTimeMillis();
    }

    public TooltipRecord(TooltipStore owner, int count, long lastAccessTime, boolean acknowledged) {
        this.owner = owner;
        this.lastAccessTime = lastAccessTime;
        this.count = count;
        this.acknowledged = acknowledged;
    }
}
