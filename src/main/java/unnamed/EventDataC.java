package unnamed;

/** A bucketed measurement (count and its distribution), logged by the event encoder's kind 6. */
public final class EventDataC implements LoggableEvent {
    public final int count;
    /** Not set by any maker of the event; the encoder reads it and writes false in its place. */
    public boolean enabled;
    public final int firstBucket;
    public final int min;
    public final int max;
    public final int mean;
    public final int stdDev;
    public final int rate;
    public final int lastBucket;

    public EventDataC(int count, int firstBucket, int min, int max, int mean, int stdDev, int rate, int lastBucket) {
        this.count = count;
        this.firstBucket = firstBucket;
        this.min = min;
        this.max = max;
        this.mean = mean;
        this.stdDev = stdDev;
        this.rate = rate;
        this.lastBucket = lastBucket;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final String resolve(android.content.Context context, EventContext eventContext) {
        return null;
    }
}
