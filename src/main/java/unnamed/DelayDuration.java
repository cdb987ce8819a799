package unnamed;

import java.util.concurrent.TimeUnit;

/** How long a piece of work waits before it may run: an amount in a unit. */
public final class DelayDuration {
    public final long amount;
    public final TimeUnit unit;

    private DelayDuration(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public static DelayDuration of(long amount, TimeUnit unit) {
        return new DelayDuration(amount, unit);
    }
}
