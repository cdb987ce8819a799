package unnamed;

/** Transforms of a data store's file URI before the store opens it. */
public final class StoreTransforms {
    /** Keeps the URI as it is given. */
    public static final AsyncFunction DEFAULT = FutureUtils2::immediateFuture;

    private StoreTransforms() {
    }
}
