package unnamed;

/** A unit of data size. */
public enum DataUnit {
    MEGABYTES(1024L * 1024L);

    private final long bytes;

    DataUnit(long bytes) {
        this.bytes = bytes;
    }

    public long toBytes(long amount) {
        return amount * bytes;
    }
}
