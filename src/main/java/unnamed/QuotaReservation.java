package unnamed;

/** One upload's bytes in the log upload quota, reserved at a time of elapsed realtime. */
public final class QuotaReservation implements QuotaEntry {
    private final long timestamp;
    private final long size;

    public QuotaReservation(long timestamp, long size) {
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getSize() {
        return size;
    }
}
