package unnamed;

/** The future that is already done, with no value. */
public final class DoneFuture {
    public static final ListenableFuture EMPTY = FutureUtils2.immediateFuture(null);

    private DoneFuture() {
    }
}
