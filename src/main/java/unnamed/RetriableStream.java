package unnamed;

/**
 * A call that may be retried on new attempts (substreams); c is the status that the attempts not
 * chosen are cancelled with, and registry the channel's record of uncommitted retried calls.
 */
public final class RetriableStream {
    public static final Status c = Status.CANCELLED.withDescription("Stream thrown away because RetriableStream committed");
    public final UncommittedRetriableStreamsRegistry registry;
    /** The listener of the call, which hears of its close (StreamCloseRunnable case 17). */
    public CallStreamListener listener;

    public RetriableStream(UncommittedRetriableStreamsRegistry registry) {
        this.registry = registry;
    }

    /**
     * Readies the stream for its close: it leaves the channel's record of uncommitted retried
     * calls, and when it was the last one of a channel that shuts down, the shutdown finishes
     * with the saved status.
     */
    public static void prepare(RetriableStream stream) {
        UncommittedRetriableStreamsRegistry registry = stream.registry;
        Status status = null;
        synchronized (registry.a) {
            registry.b.remove(stream);
            if (registry.b.isEmpty() && registry.c != null) {
                status = registry.c;
            }
        }
        if (status != null) {
            registry.d.shutdownNow(status);
        }
    }
}
