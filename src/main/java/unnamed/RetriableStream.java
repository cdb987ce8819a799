package unnamed;

/**
 * A call that may be retried on new attempts (substreams); c is the status that the attempts not
 * chosen are cancelled with, and registry the channel's record of uncommitted retried calls.
 */
public final class RetriableStream {
    public static final Status c = Status.CANCELLED.withDescription("Stream thrown away because RetriableStream committed");
    public final UncommittedRetriableStreamsRegistry registry;

    public RetriableStream(UncommittedRetriableStreamsRegistry registry) {
        this.registry = registry;
    }
}
