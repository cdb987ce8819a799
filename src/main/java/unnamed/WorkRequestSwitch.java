package unnamed;

/**
 * What an enqueue of a work request ends with (TaskScheduler): the request's id, for unique work
 * (kind 17) and other work (kind 18) alike.
 */
public final class WorkRequestSwitch implements Function2 {
    private final WorkRequest2 request;
    private final int kind;

    public WorkRequestSwitch(WorkRequest2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object enqueueResult) {
        return request.id;
    }
}
