package unnamed;

/** Starts a periodic piece of background work. */
public final class WorkRequests {
    private WorkRequests() {
    }

    public static WorkRequestBuilder create() {
        return new WorkRequestBuilder();
    }
}
