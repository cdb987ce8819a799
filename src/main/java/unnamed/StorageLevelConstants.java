package unnamed;

/**
 * The static block runs on first read of DEFAULT_LEVEL and calls WorkLogger.tag once.
 */
public final class StorageLevelConstants {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        WorkLogger.tag("StorageNotLowTracker");
    }
}
