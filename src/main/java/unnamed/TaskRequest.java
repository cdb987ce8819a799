package unnamed;

/** A request to schedule a piece of work: its id. */
public final class TaskRequest {
    public final String requestId;

    public TaskRequest(String requestId) {
        this.requestId = requestId;
    }
}
