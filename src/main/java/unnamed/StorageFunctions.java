package unnamed;

/** Functions over the stream store's reads. */
public final class StorageFunctions {
    /** Hands on the StreamViewInfo that a read gave, or null when the view is gone. */
    public static final AsyncFunction READ_STREAM_VIEW = FutureUtils2::immediateFuture;

    private StorageFunctions() {
    }
}
