package unnamed;

/** Ends the futures of worker results. */
public final class FutureResults {
    /** The result that asks for the work to be run again later. */
    public static final Object RETRY = new Object();

    private FutureResults() {}

    public static void setRetry(ResultFuture future) {
        future.set(RETRY);
    }
}
